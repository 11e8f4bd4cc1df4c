package br.com.belrelia.dms.jdcm;

/**
 * Produto de uma revisão: nome (coluna C), quantidade (coluna D) e preço (coluna I).
 */
public class Produto {

	private String produto;
	private double quantidade;
	private double preco;

	public String getProduto() {
		return produto;
	}

	public void setProduto(String produto) {
		this.produto = produto;
	}

	public double getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(double quantidade) {
		this.quantidade = quantidade;
	}

	public double getPreco() {
		return preco;
	}

	public void setPreco(double preco) {
		this.preco = preco;
	}
	
	
}
