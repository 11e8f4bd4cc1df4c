package br.com.belrelia.dms.jdcm;

import java.util.ArrayList;

/**
 * Modelo de equipamento lido da coluna B da planilha, com os seus planos de manutenção.
 */
public class Modelo {

	private String modelo;
	
	/**
	 * Nula até ser atribuída. O leitor a cria com um único plano ao criar o modelo.
	 */
	public ArrayList<PlanoManutencao> planos;

	public String getModelo() {
		return modelo;
	}

	public void setModelo(String modelo) {
		this.modelo = modelo;
	}
	
	
}
