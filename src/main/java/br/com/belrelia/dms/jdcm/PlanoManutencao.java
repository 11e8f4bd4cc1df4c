/*
 * Holds one maintenance plan: an id, the Modelo it belongs to, an update date and a list of
 * Revisao entries. The spreadsheet reader builds each plan with the no-argument constructor and
 * then fills only the list.
 */
package br.com.belrelia.dms.jdcm;

import java.util.ArrayList;
import java.util.Date;

public class PlanoManutencao {

	private int idPlanoManutencao;
	private Modelo modelo;
	private Date dataAtualizacao;
	
	/**
	 * Neither constructor creates this list; it stays null until a caller assigns one.
	 */
	public ArrayList<Revisao> revisoes;
	
	public PlanoManutencao() {}
	
	public PlanoManutencao(int idPlanoManutencao, Modelo modelo, Date dataAtualizacao) {
	
		this.idPlanoManutencao = idPlanoManutencao;
		this.modelo = modelo;
		this.dataAtualizacao = dataAtualizacao;
		
	}
	
	public int getTotalRevisoes(int indice) {
		
		return revisoes.size();
		
	}
	
	public int getIdPlanoManutencao() {
		return idPlanoManutencao;
	}

	public void setIdPlanoManutencao(int idPlanoManutencao) {
		this.idPlanoManutencao = idPlanoManutencao;
	}

	public Modelo getModelo() {
		return modelo;
	}

	public void setModelo(Modelo modelo) {
		this.modelo = modelo;
	}

	public Date getDataAtualizacao() {
		return dataAtualizacao;
	}

	public void setDataAtualizacao(Date dataAtualizacao) {
		this.dataAtualizacao = dataAtualizacao;
	}
	
	
}
