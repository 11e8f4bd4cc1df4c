package br.com.belrelia.dms.jdcm;

import java.io.IOException;

/**
 * Exemplo de uso: carrega a planilha informada na linha de comando e imprime cada modelo,
 * as suas revisões, produtos e serviços por meio dos métodos estáticos de LeituraXLSX.
 */
public class ExemploLeitura {

	public static void main(String[] args) throws IOException {
		LeituraXLSX.preparaModelos(args[0]);
		
		for(int m = 0; m < LeituraXLSX.getTotalModelos(); m++) {
			System.out.println("Modelo " + LeituraXLSX.getModelo(m).getModelo());
			
			// cada modelo lido da planilha tem um único plano, de índice 0
			for(int r = 0; r < LeituraXLSX.getTotalRevisao(m, 0); r++) {
				Revisao revisao = LeituraXLSX.getRevisao(m, 0, r);
				System.out.println("  Revisão " + revisao.getNumeroRevisao() + " (" 
						+ revisao.getHorasRevisao() + " h)");
				
				for(int p = 0; p < LeituraXLSX.getTotalProduto(m, 0, r); p++) {
					Produto produto = LeituraXLSX.getProduto(m, 0, r, p);
					System.out.println("    Produto " + produto.getProduto() + ", quantidade "
							+ produto.getQuantidade() + ", preço " + produto.getPreco());
				}
				
				for(int s = 0; s < LeituraXLSX.getTotalServico(m, 0, r); s++) {
					Servico servico = LeituraXLSX.getServico(m, 0, r, s);
					System.out.println("    Serviço " + servico.getCodigoServico() + " "
							+ servico.getDescricaoServico() + ", tempo " + servico.getTempoPadrao()
							+ ", valor " + servico.getValorServico());
				}
			}
		}
	}
}
