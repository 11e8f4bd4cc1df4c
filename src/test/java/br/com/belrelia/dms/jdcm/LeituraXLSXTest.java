package br.com.belrelia.dms.jdcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;

/**
 * A planilha plano-exemplo.xlsx contém, na segunda aba, uma linha por item:
 * <ol>
 * <li>TRATOR A: Filtro de óleo, qtd 1, preço 45.9, serviço S001 com tempo 0.5, X em 500 e 1000 h;</li>
 * <li>TRATOR B: Óleo de motor, qtd 12, preço 30.0, serviço S010 com tempo 1.0, " x " em 500 h;</li>
 * <li>B numérico (123), com X em 250 h: linha ignorada;</li>
 * <li>TRATOR A: Filtro de ar, qtd 2, preço 80.0, código S002 sem tempo (H), X em 250 e 500 h;</li>
 * <li>TRATOR C: sem produto (C), qtd 1, preço 10.0, X em 250 h;</li>
 * <li>TRATOR C: Correia, sem qtd, preço nem descrição (E), código numérico 1001 com tempo 2.0, X em 250 h.</li>
 * </ol>
 * Na terceira aba, após o cabeçalho: TRATOR A com a fórmula D2*E2 (valor 150.0) e
 * TRATOR B com o número 99 em C, sem fórmula.
 */
public class LeituraXLSXTest {

	private static final String INEXISTENTE = "nao-existe.xlsx";
	private static final String MENSAGEM = "O arquivo não foi encontrado no caminho especificado.";

	/** Caminho da planilha de exemplo, copiada para as classes de teste. */
	private static String exemplo() throws Exception {
		return new File(LeituraXLSXTest.class.getResource("/plano-exemplo.xlsx").toURI()).getPath();
	}

	/** Executa a ação e devolve o que ela imprimiu em System.out. */
	private static String saida(Acao acao) throws Exception {
		PrintStream original = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			acao.executa();
		} finally {
			System.setOut(original);
		}
		return bytes.toString("UTF-8");
	}

	private interface Acao {
		void executa() throws Exception;
	}

	@Test
	public void preparaModelosAgrupaRevisoesEProdutos() throws Exception {
		LeituraXLSX.preparaModelos(exemplo());

		// a linha com B numérico não gera modelo; as linhas do TRATOR A se juntam
		assertEquals(3, LeituraXLSX.getTotalModelos());
		assertEquals("TRATOR A", LeituraXLSX.getModelo(0).getModelo());
		assertEquals("TRATOR B", LeituraXLSX.getModelo(1).getModelo());
		assertEquals(1, LeituraXLSX.getModelo(0).planos.size());

		// revisões numeradas pela ordem em que aparecem; 500 h é reaproveitada
		assertEquals(3, LeituraXLSX.getTotalRevisao(0, 0));
		assertEquals(3, LeituraXLSX.getPlano(0, 0).getTotalRevisoes(0));
		int[] horas = { 500, 1000, 250 };
		int[] produtos = { 2, 1, 1 };
		for(int r = 0; r < 3; r++) {
			assertEquals(r + 1, LeituraXLSX.getRevisao(0, 0, r).getNumeroRevisao());
			assertEquals(horas[r], LeituraXLSX.getRevisao(0, 0, r).getHorasRevisao());
			// um produto por coluna marcada
			assertEquals(produtos[r], LeituraXLSX.getTotalProduto(0, 0, r));
		}
		Produto p = LeituraXLSX.getProduto(0, 0, 0, 1);
		assertEquals("Filtro de ar", p.getProduto());
		assertEquals(2.0, p.getQuantidade(), 0);
		assertEquals(80.0, p.getPreco(), 0);
		assertEquals("Filtro de ar", LeituraXLSX.getProduto(0, 0, 2, 0).getProduto());

		// " x " minúsculo e com espaços também marca a revisão
		assertEquals(1, LeituraXLSX.getTotalRevisao(1, 0));
		assertEquals(500, LeituraXLSX.getRevisao(1, 0, 0).getHorasRevisao());

		// células vazias não interrompem a leitura: sem C não há produto; sem D e I, 0
		assertEquals(1, LeituraXLSX.getTotalProduto(2, 0, 0));
		assertEquals("Correia", LeituraXLSX.getProduto(2, 0, 0, 0).getProduto());
		assertEquals(0.0, LeituraXLSX.getProduto(2, 0, 0, 0).getPreco(), 0);
	}

	@Test
	public void servicosSoComCodigoETempoEValorSoDeFormula() throws Exception {
		LeituraXLSX.preparaModelos(exemplo());

		// a linha do Filtro de ar tem G sem H: nenhum serviço nas 250 h
		assertEquals(0, LeituraXLSX.getTotalServico(0, 0, 2));
		assertEquals(1, LeituraXLSX.getTotalServico(0, 0, 0));
		assertEquals(1, LeituraXLSX.getTotalServico(0, 0, 1));
		Servico s = LeituraXLSX.getServico(0, 0, 0, 0);
		assertEquals("S001", s.getCodigoServico());
		assertEquals("TROCA DO FILTRO DE ÓLEO", s.getDescricaoServico());
		assertEquals(0.5, s.getTempoPadrao(), 0);
		assertEquals(150.0, s.getValorServico(), 0);
		assertEquals(150.0, LeituraXLSX.getServico(0, 0, 1, 0).getValorServico(), 0);

		// o número 99, que não é fórmula, não define valor
		assertEquals("S010", LeituraXLSX.getServico(1, 0, 0, 0).getCodigoServico());
		assertEquals(0.0, LeituraXLSX.getServico(1, 0, 0, 0).getValorServico(), 0);

		// código numérico lido como texto; E vazia dá descrição vazia
		assertEquals("1001", LeituraXLSX.getServico(2, 0, 0, 0).getCodigoServico());
		assertEquals("", LeituraXLSX.getServico(2, 0, 0, 0).getDescricaoServico());
	}

	@Test
	public void mainLeCaminhoFixoEmSilencio() throws Exception {
		// no Linux o caminho fixo de main é relativo ao diretório de trabalho (target)
		File fixo = new File("C:/Users/usuario.exemplo/Downloads/Consulta_SIMM.xlsx");
		fixo.delete();
		assertEquals(MENSAGEM, saida(() -> LeituraXLSX.main(new String[0])).trim());

		fixo.getParentFile().mkdirs();
		Files.copy(new File(exemplo()).toPath(), fixo.toPath(), StandardCopyOption.REPLACE_EXISTING);
		assertEquals("", saida(() -> LeituraXLSX.main(new String[0])));
	}

	@Test
	public void arquivoInexistenteEsvaziaModelosELerXLSXNaoOsPreenche() throws Exception {
		LeituraXLSX.preparaModelos(exemplo());
		assertEquals(MENSAGEM, saida(() -> LeituraXLSX.preparaModelos(INEXISTENTE)).trim());
		assertEquals(0, LeituraXLSX.getTotalModelos());
		assertNull(LeituraXLSX.lerXLSX(INEXISTENTE));

		// lerXLSX devolve a lista sem preencher a estática
		assertEquals(3, LeituraXLSX.lerXLSX(exemplo()).size());
		assertEquals(0, LeituraXLSX.getTotalModelos());
	}
}
