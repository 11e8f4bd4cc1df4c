/*
 * Holds one service record: code, standard and sold times, value, cost, price band, several type
 * and flag fields, and a description. The spreadsheet reader fills only the code, tempoPadrao and
 * description from the workbook's second sheet, then valorServico from its third. Every other
 * field keeps its Java default of 0, null or the zero char.
 */
package br.com.belrelia.dms.jdcm;

public class Servico {

	/**
	 * Sets every field from its argument in declaration order, with no checks; super() only
	 * reaches Object's constructor.
	 */
	public Servico(int servicoId, short tipoPessoa, String cpfCnpj,
			String codigoServico, double tempoPadrao, double tempoME,
			double tempoVendido, double valorServico, double custoServico,
			short faixaPreco, int idServicoNf, String unidade,
			short tipoServico, String abreviacaoSetor, short tipoItem,
			char ativo, char servicoIsolado, char geraChip,
			String descricaoServico) {
		super();
		this.servicoId = servicoId;
		this.tipoPessoa = tipoPessoa;
		this.cpfCnpj = cpfCnpj;
		this.codigoServico = codigoServico;
		this.tempoPadrao = tempoPadrao;
		this.tempoME = tempoME;
		this.tempoVendido = tempoVendido;
		this.valorServico = valorServico;
		this.custoServico = custoServico;
		this.faixaPreco = faixaPreco;
		this.idServicoNf = idServicoNf;
		this.unidade = unidade;
		this.tipoServico = tipoServico;
		this.abreviacaoSetor = abreviacaoSetor;
		this.tipoItem = tipoItem;
		this.ativo = ativo;
		this.servicoIsolado = servicoIsolado;
		this.geraChip = geraChip;
		this.descricaoServico = descricaoServico;
	}

	private int servicoId;
	private short tipoPessoa;
	private String cpfCnpj;
	/**
	 * When column G is numeric, the reader stores the text as the cell shows it, so a cell showing
	 * 1020 gives the string "1020" rather than "1020.0".
	 */
	private String codigoServico;
	/**
	 * Set only when column H exists in the row; the reader drops a service without it, so every
	 * stored service has this value from the sheet.
	 */
	private double tempoPadrao;
	private double tempoME;
	private double tempoVendido;
	/**
	 * The reader sets this on every service of every revision of a model at once, from each
	 * matching third-sheet row whose column C holds a formula, so the last such row wins; for
	 * example, rows giving 120.0 and then 95.5 leave 95.5 on all of them.
	 */
	private double valorServico;
	private double custoServico;
	private short faixaPreco;
	private int idServicoNf;
	private String unidade;
	private short tipoServico;
	private String abreviacaoSetor;
	private short tipoItem;
	private char ativo;
	private char servicoIsolado;
	private char geraChip;
	/**
	 * Comes from column E uppercased; an absent E cell yields an empty string rather than null.
	 */
	private String descricaoServico;

	public int getServicoId() {
		return servicoId;
	}

	public void setServicoId(int servicoId) {
		this.servicoId = servicoId;
	}

	public short getTipoPessoa() {
		return tipoPessoa;
	}

	public void setTipoPessoa(short tipoPessoa) {
		this.tipoPessoa = tipoPessoa;
	}

	public String getCpfCnpj() {
		return cpfCnpj;
	}

	public void setCpfCnpj(String cpfCnpj) {
		this.cpfCnpj = cpfCnpj;
	}

	public String getCodigoServico() {
		return codigoServico;
	}

	public void setCodigoServico(String codigoServico) {
		this.codigoServico = codigoServico;
	}

	public double getTempoPadrao() {
		return tempoPadrao;
	}

	public void setTempoPadrao(double tempoPadrao) {
		this.tempoPadrao = tempoPadrao;
	}

	public double getTempoME() {
		return tempoME;
	}

	public void setTempoME(double tempoME) {
		this.tempoME = tempoME;
	}

	public double getTempoVendido() {
		return tempoVendido;
	}

	public void setTempoVendido(double tempoVendido) {
		this.tempoVendido = tempoVendido;
	}

	public double getValorServico() {
		return valorServico;
	}

	public void setValorServico(double valorServico) {
		this.valorServico = valorServico;
	}

	public double getCustoServico() {
		return custoServico;
	}

	public void setCustoServico(double custoServico) {
		this.custoServico = custoServico;
	}

	public short getFaixaPreco() {
		return faixaPreco;
	}

	public void setFaixaPreco(short faixaPreco) {
		this.faixaPreco = faixaPreco;
	}

	public int getIdServicoNf() {
		return idServicoNf;
	}

	public void setIdServicoNf(int idServicoNf) {
		this.idServicoNf = idServicoNf;
	}

	public String getUnidade() {
		return unidade;
	}

	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}

	public short getTipoServico() {
		return tipoServico;
	}

	public void setTipoServico(short tipoServico) {
		this.tipoServico = tipoServico;
	}

	public String getAbreviacaoSetor() {
		return abreviacaoSetor;
	}

	public void setAbreviacaoSetor(String abreviacaoSetor) {
		this.abreviacaoSetor = abreviacaoSetor;
	}

	public short getTipoItem() {
		return tipoItem;
	}

	public void setTipoItem(short tipoItem) {
		this.tipoItem = tipoItem;
	}

	public char getAtivo() {
		return ativo;
	}

	public void setAtivo(char ativo) {
		this.ativo = ativo;
	}

	public char getServicoIsolado() {
		return servicoIsolado;
	}

	public void setServicoIsolado(char servicoIsolado) {
		this.servicoIsolado = servicoIsolado;
	}

	public char getGeraChip() {
		return geraChip;
	}

	public void setGeraChip(char geraChip) {
		this.geraChip = geraChip;
	}

	public String getDescricaoServico() {
		return descricaoServico;
	}

	public void setDescricaoServico(String descricaoServico) {
		this.descricaoServico = descricaoServico;
	}

	/**
	 * Leaves every field at its default; the reader uses this and then calls the setters.
	 */
	public Servico() {}

}
