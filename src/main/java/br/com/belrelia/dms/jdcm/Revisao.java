/*
 * Holds one revision of a maintenance plan: its order within the plan, the hour mark at which it
 * is due, and the products and services it uses. The spreadsheet reader numbers revisions 1, 2, 3
 * in the order it first meets them, not by hours: if 500 h is marked in an earlier row than 250 h,
 * 500 h gets number 1.
 */
package br.com.belrelia.dms.jdcm;

import java.util.ArrayList;

public class Revisao {

	private int idRevisao;
	private int idPlanoManutencao;
	private int numeroRevisao;
	private int horasRevisao;
	
	/**
	 * Both lists stay null until assigned, because neither constructor creates them.
	 */
	public ArrayList<Produto> produtos;
	public ArrayList<Servico> servicos;
	
	public Revisao() {}

	public Revisao(int idRevisao, int idPlanoManutencao, int numeroRevisao, int horasRevisao) {
	
		this.idRevisao = idRevisao;
		this.idPlanoManutencao = idPlanoManutencao;
		this.numeroRevisao = numeroRevisao;
		this.horasRevisao = horasRevisao;

	}

	public int getIdRevisao() {
		return idRevisao;
	}

	public void setIdRevisao(int idRevisao) {
		this.idRevisao = idRevisao;
	}

	public int getIdPlanoManutencao() {
		return idPlanoManutencao;
	}

	public void setIdPlanoManutencao(int idPlanoManutencao) {
		this.idPlanoManutencao = idPlanoManutencao;
	}

	public int getNumeroRevisao() {
		return numeroRevisao;
	}

	public void setNumeroRevisao(int numeroRevisao) {
		this.numeroRevisao = numeroRevisao;
	}

	public int getHorasRevisao() {
		return horasRevisao;
	}

	public void setHorasRevisao(int horasRevisao) {
		this.horasRevisao = horasRevisao;
	}
	
	
}
