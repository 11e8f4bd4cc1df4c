package br.com.belrelia.dms.jdcm;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Holds the spreadsheet contents in one static list shared by every caller. It is replaced each
 * time a spreadsheet is read.
 */
public class LeituraXLSX {

	/**
	 * Stays null until preparaModelos runs, and becomes null again when the file is not found.
	 * Every getter except getTotalModelos then throws NullPointerException.
	 */
	private static ArrayList<Modelo> modelos;
	
	/**
	 * Realiza a leitura dos dados contidos na planilha 
	 * e armazena em um array de Modelos
	 * 
	 * @param path Endereço do arquivo xlsx.
	 * @throws IOException
	 */
	public static void preparaModelos(String path) throws IOException {		
		// Replaces the whole list. There is no merge with an earlier read.
		modelos = lerXLSX(path);
	}

	/**
	 * Retorna um modelo específico contido no vetor de modelos
	 * @param indice posição do modelo no vetor
	 * @return Modelo
	 */
	public static Modelo getModelo(int indice) {
		return modelos.get(indice);
	}

	/**
	 * Retorna a quantidade de modelos contidos no vetor de modelos
	 * @return número de modelos
	 */
	public static int getTotalModelos() {
		// This is the only accessor that tolerates a list that was never loaded or failed to load.
		return (modelos != null) ? modelos.size() : 0;
	}

	/**
	 * Retorna um plano específico de um modelo contido no vetor
	 * @param indiceModelo
	 * @param indicePlano
	 * @return Plano de manutenção
	 */
	public static PlanoManutencao getPlano(int indiceModelo, int indicePlano) {
		// Indices are positions in the lists, not ids. Models read from the spreadsheet always
		// have exactly one plan, so indicePlano is 0 for them.
		return modelos.get(indiceModelo).planos.get(indicePlano);
	}

	/**
	 * Retorna uma revisão específica de um plano de um modelo contido no vetor
	 * @param indiceModelo
	 * @param indicePlano
	 * @param indiceRevisao
	 * @return Revisão
	 */
	public static Revisao getRevisao(int indiceModelo, int indicePlano, int indiceRevisao) {
		return modelos.get(indiceModelo).planos.get(indicePlano).revisoes
				.get(indiceRevisao);
	}

	/**
	 * Retorna o número de revisões para um determinado plano de um modelo
	 * @param indiceModelo
	 * @param indicePlano
	 * @return número de revisões
	 */
	public static int getTotalRevisao(int indiceModelo, int indicePlano) {
		return modelos.get(indiceModelo).planos.get(indicePlano).revisoes.size();
	}

	/**
	 * Retorna um produto específico de uma revisão de um plano de um modelo
	 * @param indiceModelo
	 * @param indicePlano
	 * @param indiceRevisao
	 * @param indiceProduto
	 * @return Produto
	 */
	public static Produto getProduto(int indiceModelo, int indicePlano,
			int indiceRevisao, int indiceProduto) {
		return modelos.get(indiceModelo).planos.get(indicePlano).revisoes
				.get(indiceRevisao).produtos.get(indiceProduto);
	}

	/**
	 * Retorna o número de produtos para uma determinada revisão de um plano de um modelo
	 * @param indiceModelo
	 * @param indicePlano
	 * @param indiceRevisao
	 * @return número de produtos
	 */
	public static int getTotalProduto(int indiceModelo, int indicePlano,
			int indiceRevisao) {
		return modelos.get(indiceModelo).planos.get(indicePlano).revisoes
				.get(indiceRevisao).produtos.size();
	}

	/**
	 * Retorna o serviço específico de uma revisão de um plano de um modelo
	 * @param indiceModelo
	 * @param indicePlano
	 * @param indiceRevisao
	 * @param indiceServico
	 * @return Serviço
	 */
	public static Servico getServico(int indiceModelo, int indicePlano,
			int indiceRevisao, int indiceServico) {
		return modelos.get(indiceModelo).planos.get(indicePlano).revisoes
				.get(indiceRevisao).servicos.get(indiceServico);
	}

	/**
	 * Retorna o número de serviços para uma determinada revisão de um plano de um modelo
	 * @param indiceModelo
	 * @param indicePlano
	 * @param indiceRevisao
	 * @return número de serviços
	 */
	public static int getTotalServico(int indiceModelo, int indicePlano,
			int indiceRevisao) {
		return modelos.get(indiceModelo).planos.get(indicePlano).revisoes
				.get(indiceRevisao).servicos.size();
	}
	
	/**
	 * Realiza a leitura dos dados contidos na planilha
	 * @param path Endereço do arquivo xlsx a ser lido
	 * @return ArrayList contendo os dados da planilha estruturados em modelos,
	 * planos de manutenção, revisões, produtos e serviços quando aplicado.
	 * @throws IOException
	 */
	public static ArrayList<Modelo> lerXLSX(String path) throws IOException {
		// Only FileNotFoundException is caught here. Any other IOException from opening or parsing
		// the workbook reaches the caller.
		// The workbook and its stream are closed when the try ends, also when reading fails.
		try (InputStream arquivoExcel = new FileInputStream(path);
				XSSFWorkbook xssWorkBook = new XSSFWorkbook(arquivoExcel)) {
			// This local list shadows the static field. It only reaches the field through
			// preparaModelos.
			ArrayList<Modelo> modelos = new ArrayList<Modelo>();
			
			// carrega a segunda aba da planilha e obtém a linha inicial
			XSSFSheet sheet = xssWorkBook.getSheetAt(1);
			// The iterator yields only rows that physically exist in the sheet, so empty gaps are
			// skipped.
			Iterator<?> rows = sheet.rowIterator();
			
			// loop que percorre as linhas da planilha selecionada
			while (rows.hasNext()) {
				XSSFRow row = (XSSFRow) rows.next();
				
				// verifica se a planilha está no padrão esperado
				if (row.getCell(1) != null) {
					// Only rows whose model cell (column B) holds text are read. Numeric or
					// formula model cells are ignored.
					if(row.getCell(1).getCellType() == HSSFCell.CELL_TYPE_STRING) {
						
						// verifica se o modelo em questão já está no array de modelos
						int indiceModelo = -1;
						// Rows of the same model need not be adjacent. They are matched by exact,
						// case-sensitive name.
						for(int i = 0; i < modelos.size(); i++) {
							// recupera o índice exato da posição do modelo no vetor
							if(row.getCell(1).getStringCellValue().equals(modelos.get(i).getModelo())) {
								indiceModelo = i; // define o índice do modelo
								break;
							}
						}
						
						if(indiceModelo == -1) {
							Modelo m = new Modelo();
							try {
								row.equals(null);
								row.getCell(1).equals(null);
							} catch(NullPointerException e) {
								// entra neste trecho se a célula em questão tem sido
								// referenciada mas não está inicializada
								continue; // volta para o início do while
							}
							
							m.setModelo(row.getCell(1).getStringCellValue());
							
							// define plano de manutenção
							m.planos = new ArrayList<PlanoManutencao>();
							// Each model gets exactly one plan. Everything below reads and writes
							// planos.get(0).
							PlanoManutencao p = new PlanoManutencao();
							p.revisoes = new ArrayList<Revisao>();
							m.planos.add(p);
							
							// armazena o modelo e define o seu índice
							modelos.add(m);
							// The model was just appended, so its index is the last position.
							indiceModelo = modelos.size() - 1;
						}
						
						// percorre as colunas de revisão (cada coluna corresponde a um número de horas)
						for(int i = 10; i <= 22; i++) {
							int numHoras = 0;
							
							// Columns K to W (indices 10 to 22) map to hours 250, then 500 to 6000
							// in steps of 500. For example, column 12 gives 1000 and column 22
							// gives 6000.
							switch(i) {
								case 10: numHoras = 250;
										 break;
								case 11: numHoras = 500;
										 break;
								case 12: numHoras = 1000;
										 break;
								case 13: numHoras = 1500;
										 break;
								case 14: numHoras = 2000;
										 break;
								case 15: numHoras = 2500;
										 break;
								case 16: numHoras = 3000;
										 break;
								case 17: numHoras = 3500;
										 break;
								case 18: numHoras = 4000;
										 break;
								case 19: numHoras = 4500;
										 break;
								case 20: numHoras = 5000;
										 break;
								case 21: numHoras = 5500;
										 break;
								case 22: numHoras = 6000;
										 break;
							}
							
							// verifica se a célula em questão tem algum valor
							if(row.getCell(i) != null) {
								// analisa se na célula existe um valor do tipo texto
								if(row.getCell(i).getCellType() == HSSFCell.CELL_TYPE_STRING) {
									// verifica se a célula contém um X (representando a revisão vinculada)
									if(row.getCell(i).getStringCellValue().toUpperCase().trim().equals("X")) {
										
										// A model keeps at most one revision per hour mark, so an
										// X for the same hours in later rows reuses that revision.
										int indiceRevisao = -1;
										for(int j = 0; j < modelos.get(indiceModelo).planos.get(0)
												.revisoes.size(); j++) {
											if(modelos.get(indiceModelo).planos.get(0).
													revisoes.get(j).getHorasRevisao() == numHoras) {
												indiceRevisao = j; // define o índice da revisão
												break;
											}
										}
										
										// revisão ainda não está armazenada
										if(indiceRevisao == -1) {
											
											// cria e instancia a revisão
											Revisao r = new Revisao();
											r.produtos = new ArrayList<Produto>();
											r.servicos = new ArrayList<Servico>();
											// Revision numbers are 1-based in order of first
											// appearance, not in hour order. If the first row
											// marks 500 and 1000 and a later row marks 250, they
											// are numbered 1, 2 and 3.
											r.setNumeroRevisao(modelos.get(indiceModelo).planos.get(0).
													revisoes.size() + 1);
											r.setHorasRevisao(numHoras); // define o número de horas para a revisão
											
											// armazena a revisão no plano de manutenção
											modelos.get(indiceModelo).planos.get(0).revisoes.add(r);
											
											// como acabei de inserir a revisão no último índice do vetor
											// defino o índice da revisão como o tamanho do vetor de revisões
											indiceRevisao = modelos.get(indiceModelo).planos.get(0).
												revisoes.size() - 1;
										}
										
										// A new Produto is built for each marked column. A row
										// marked in three columns therefore adds three separate
										// products.
										Produto p = new Produto();
										
										// insere apenas se o campo tiver o tipo texto
										// (uma célula vazia é lida como em branco: preço e quantidade 0)
										if(row.getCell(2, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).getCellType() == HSSFCell.CELL_TYPE_STRING) {
											p.setProduto(row.getCell(2).getStringCellValue());
											p.setPreco(row.getCell(8, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).getNumericCellValue());
											p.setQuantidade(row.getCell(3, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).getNumericCellValue());
											
											// define esta posição p no vetor das revisões
											modelos.get(indiceModelo).planos.get(0).
												revisoes.get(indiceRevisao).produtos.add(p);
											
											// realiza a inserção do serviço na mesma revisão do produto
											Servico s = new Servico();
											// insere o serviço se o campo de código servico não for nulo
											if(row.getCell(6) != null) {
												// The service code in column G is text, or a number
												// read as the cell shows it. The service is stored
												// only when the time in column H is also present,
												// while the product above is stored regardless.
												s.setCodigoServico(row.getCell(6).getCellType() == HSSFCell.CELL_TYPE_NUMERIC
														? new DataFormatter().formatCellValue(row.getCell(6))
														: row.getCell(6).getStringCellValue()); // define o código
												// define o tempo padrão caso seja possível,
												// em seguida define o nome do serviço em caixa alta
												// e por fim, armazena o serviço na revisão
												if(row.getCell(7) != null) {
													s.setTempoPadrao(row.getCell(7)
														.getNumericCellValue()); 
													// The description is taken from column E and
													// uppercased. An empty E gives an empty description.
													s.setDescricaoServico(row.getCell(4, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK)
														.getStringCellValue().toUpperCase()); 
													modelos.get(indiceModelo).planos.get(0).
														revisoes.get(indiceRevisao).servicos.add(s);
												}
											}
										}			
									}
								}
							}
						}					
					}
					
				}
			}
			
			// realiza a atualização do valor do serviço
			modelos = atualizaValoresServico(xssWorkBook.getSheetAt(2), modelos);
				
			return modelos;
		} catch (FileNotFoundException e) {
			// On a missing file this prints a message and returns null instead of throwing.
			System.out.println("O arquivo não foi encontrado no caminho especificado.");
			return null;
		}
	}

	
	/**
	 * Realiza a atualização dos valores dos serviços de um ArrayList de Modelos
	 * 
	 * @param sheet2 planilha contendo os dados de modelo, serviço e valor
	 * @param modelos vetor de modelos que será atualizado com os valores dos serviços
	 * @return vetor de modelos atualizado
	 */
	public static ArrayList<Modelo> atualizaValoresServico(XSSFSheet sheet2, ArrayList<Modelo> modelos) {
		// Reads the third sheet. The first row is taken as the header and skipped, so an empty
		// sheet makes next() throw NoSuchElementException.
		Iterator<?> rows2 = sheet2.rowIterator();
		// pula a primeira linha (onde os títulos de descrição
		// das colunas estão presentes)
		rows2.next();
		
		// percorre as linhas restantes da planilha
		while (rows2.hasNext()) {
			XSSFRow row2 = (XSSFRow) rows2.next();
			
			// verifica se a planilha está no padrão esperado
			if (row2.getCell(1) != null) {
				// Value rows are matched to models by the name in column B, the same way as in the
				// first pass.
				if(row2.getCell(1).getCellType() == HSSFCell.CELL_TYPE_STRING) {
					
					// percorre o array de modelos até encontrar o modelo referente ao serviço
					// recupera qual o índice da posição do modelo encontrado no loop
					for(int i = 0; i < modelos.size(); i++) {
						// recupera o índice exato da posição do modelo no vetor
						if(row2.getCell(1).getStringCellValue().equals(modelos.get(i).getModelo())) {
							// percorre todos os serviços de todas as revisões
							// do modelo em questão
							for(int j = 0; j < modelos.get(i).planos.get(0).revisoes.size(); j++) {
								// Every service of every revision of the matched model receives
								// the same value. If several rows name one model, the last row
								// read wins.
								for(int k = 0; k < modelos.get(i).planos.get(0).revisoes.get(j).servicos.size(); k++) {
									// OBS.: analisa se o campo contém uma fórmula
									// null tem tipo HSSFCell.CELL_TYPE_BLANK, logo, não entra no laço
									if(row2.getCell(2) != null) {
										// Only formula cells in column C set a value, using the
										// cached formula result. Services with no matching row
										// keep 0.0.
										if(row2.getCell(2).getCellType() == HSSFCell.CELL_TYPE_FORMULA) {
											modelos.get(i).planos.get(0).revisoes.get(j)
												.servicos.get(k).setValorServico(row2.getCell(2)
													.getNumericCellValue());
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Returns the same list it received, after updating it in place.
		return modelos;
	}
	
	
	/**
	 * Reads the sample file and discards the result. The static list is not filled.
	 */
	public static void main(String[] args) throws IOException {
		lerXLSX("C:/Users/usuario.exemplo/Downloads/Consulta_SIMM.xlsx");
	}
}
