/*
 * End-to-end tests that build a ServidorPedidos with port 0, start it, and point a ClientePedido
 * at the port getPorta reports on the loopback address. The server is closed after each test, so
 * every test starts on a new server where each store's NSU counter starts at 1. Helpers build
 * orders for store 0001, turn the NSU returned by criarPedido into a key, and reduce results to
 * NSU lists, so assertions check both content and order. The tests cover NSU allocation, creation,
 * update, lookup by key and by filters, merging, status reads, history, sorting, incremental
 * queries and the error codes that reach the caller.
 */
package com.belrelia.pedidos.client.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import com.belrelia.pedidos.client.common.CabecalhoPedido;
import com.belrelia.pedidos.client.common.ChavePedido;
import com.belrelia.pedidos.client.common.IntMacroEstados;
import com.belrelia.pedidos.client.common.Pedido;
import com.belrelia.pedidos.exceptions.ExcecaoServidorPedidos;
import com.belrelia.pedidos.exceptions.IntCodigosMensagens;
import com.belrelia.pedidos.messaging.FiltrosConsultasPedido;
import com.belrelia.pedidos.servidor.ServidorPedidos;
import com.csi.services.communication.Servico;

/**
 * Implementing both constant interfaces lets the tests use message codes and macro-state constants
 * without qualification.
 */
public class ClientePedidoFimAFimTest implements IntCodigosMensagens, IntMacroEstados {

	private static final String LOJA = "0001";

	private ServidorPedidos servidor;

	private ClientePedido cliente;

	@Before
	public void iniciarServidor() throws Exception {
		// The client is created only after iniciar, from the port the running server reports.
		servidor = new ServidorPedidos(0);
		servidor.iniciar();
		cliente = ClientePedido.obterClientePedido(
				new Servico(InetAddress.getLoopbackAddress().getHostAddress(), servidor.getPorta()));
	}

	@After
	public void pararServidor() throws Exception {
		// Each @Before builds a new server, so closing here keeps NSU counters and stored orders
		// from carrying into the next test.
		servidor.close();
	}

	private static Pedido pedido(String nomeCliente, String valor) {
		Pedido pedido = new Pedido();
		pedido.setLojaPolo(LOJA);
		pedido.setNomeCliente(nomeCliente);
		pedido.setValor(new BigDecimal(valor));
		return pedido;
	}

	private static ChavePedido chave(String loja, long nsu) {
		ChavePedido chave = new ChavePedido();
		chave.setLoja(loja);
		chave.setNsu(nsu);
		return chave;
	}

	/**
	 * Pairs the returned NSU with LOJA, which is only right for orders stored under LOJA, as those
	 * built by pedido are.
	 */
	private ChavePedido criar(Pedido pedido) throws ExcecaoServidorPedidos {
		return chave(LOJA, cliente.criarPedido(pedido));
	}

	/**
	 * The key is set on the order itself, because atualizarPedido takes its target from the order
	 * it receives.
	 */
	private void atualizar(ChavePedido chave, Pedido pedido) throws ExcecaoServidorPedidos {
		pedido.setChave(chave);
		cliente.atualizarPedido(pedido);
	}

	/**
	 * Keeps the result order, so comparing with a list checks which orders came back and in what
	 * sequence.
	 */
	private static List<Long> nsus(List<? extends CabecalhoPedido> cabecalhos) {
		List<Long> nsus = new ArrayList<Long>();
		for (CabecalhoPedido cabecalho : cabecalhos) {
			nsus.add(cabecalho.getChave().getNsu());
		}
		return nsus;
	}

	private List<Long> consultar(FiltrosConsultasPedido filtros, boolean buscarHistorico) throws ExcecaoServidorPedidos {
		return nsus(cliente.consultarCabPedidos(filtros, buscarHistorico));
	}

	private static FiltrosConsultasPedido daLoja() {
		FiltrosConsultasPedido filtros = new FiltrosConsultasPedido();
		filtros.addLoja(LOJA);
		return filtros;
	}

	/**
	 * Passes only when the call throws ExcecaoServidorPedidos whose message equals the code; no
	 * exception, or another type, fails the test.
	 */
	private static void assertErro(String codigo, ThrowingRunnable chamada) {
		assertEquals(codigo, assertThrows(ExcecaoServidorPedidos.class, chamada).getMessage());
	}

	@Test
	public void isServicoAtivo() throws Exception {
		assertTrue(cliente.isServicoAtivo());
		assertEquals(MSG_SERVICO_ATIVO, cliente.getInformacoesAdicionais());
	}

	@Test
	public void criarNSUContaPorLoja() throws Exception {
		// Counters are per store: 0001 gives 1 and then 2, while 0002 starts at its own 1 even
		// through the overload taking 5000.
		assertEquals(1, cliente.criarNSU(LOJA));
		assertEquals(2, cliente.criarNSU(LOJA));
		assertEquals(1, cliente.criarNSU("0002", 5000));
	}

	@Test
	public void criarPedidoNaLojaDaChaveOuNaLojaPolo() throws Exception {
		// Without a key, the order is stored under its lojaPolo; with a key, under the key's store
		// 0002, where it gets NSU 1 even though the key carried 0.
		assertEquals(1, cliente.criarPedido(pedido("Ana", "10.00")));
		Pedido comChave = pedido("Bia", "5.00");
		comChave.setChave(chave("0002", 0));
		assertEquals(1, cliente.criarPedido(comChave));
		// Getting 2 here shows the first creation used NSU 1 of 0001, and the keyed order did not
		// touch that counter.
		assertEquals(2, cliente.criarNSU(LOJA));
		List<Pedido> achados = cliente.consultarPedidos(new ChavePedido[] { chave("0002", 1) }, false);
		assertEquals("Bia", achados.get(0).getNomeCliente());
	}

	@Test
	public void criarPedidoParaMigrar() throws Exception {
		// Both overloads with extra arguments still take consecutive NSUs in the same store, and
		// both orders show up in the store query.
		assertEquals(1, cliente.criarPedido(pedido("Ana", "10.00"), true));
		assertEquals(2, cliente.criarPedido(pedido("Bia", "5.00"), false, 5000));
		assertEquals(Arrays.asList(1L, 2L), consultar(daLoja(), false));
	}

	@Test
	public void atualizarPedido() throws Exception {
		ChavePedido chave = criar(pedido("Ana", "10.00"));
		atualizar(chave, pedido("Ana Maria", "12.00"));
		Pedido guardado = cliente.consultarPedidos(new ChavePedido[] { chave }, false).get(0);
		assertEquals("Ana Maria", guardado.getNomeCliente());
		assertEquals(new BigDecimal("12.00"), guardado.getValor());
	}

	@Test
	public void consultarCabPedidosPorLoja() throws Exception {
		criar(pedido("Ana", "10.00"));
		Pedido outraLoja = pedido("Bia", "5.00");
		outraLoja.setLojaPolo("0002");
		cliente.criarPedido(outraLoja);
		criar(pedido("Caio", "7.00"));
		List<CabecalhoPedido> cabecalhos = cliente.consultarCabPedidos(daLoja(), false);
		assertEquals(Arrays.asList(1L, 2L), nsus(cabecalhos));
		assertEquals("Caio", cabecalhos.get(1).getNomeCliente());
	}

	@Test
	public void consultarCabPedidosIncremental() throws Exception {
		criar(pedido("Ana", "10.00"));
		FiltrosConsultasPedido filtros = daLoja();
		// With the third argument true, the call records a marker in the filters, read back as a
		// positive getTempoUltimaRequisicao.
		assertEquals(Arrays.asList(1L), nsus(cliente.consultarCabPedidos(filtros, false, true)));
		assertTrue(filtros.getTempoUltimaRequisicao() > 0);
	}

	@Test
	public void consultarPedidoPorNsuExterno() throws Exception {
		Pedido primeiro = pedido("Ana", "10.00");
		primeiro.setNsuExterno("X1");
		criar(primeiro);
		Pedido segundo = pedido("Bia", "5.00");
		segundo.setNsuExterno("X2");
		criar(segundo);
		FiltrosConsultasPedido filtros = new FiltrosConsultasPedido();
		filtros.addNsuExterno("X2");
		assertEquals("Bia", cliente.consultarPedido(filtros, false).getNomeCliente());
		// Once addNsuExterno("X9") is applied to the same filters, no order matches, and
		// consultarPedido returns null instead of throwing.
		filtros.addNsuExterno("X9");
		assertNull(cliente.consultarPedido(filtros, false));
	}

	@Test
	public void consultarPedidosNaOrdemDasChaves() throws Exception {
		ChavePedido primeira = criar(pedido("Ana", "10.00"));
		ChavePedido segunda = criar(pedido("Bia", "5.00"));
		// Results follow the requested key order (2 before 1), and the unknown NSU 99 is skipped
		// rather than giving a null entry or an error.
		List<Pedido> achados = cliente.consultarPedidos(new ChavePedido[] { segunda, chave(LOJA, 99), primeira }, false);
		assertEquals(Arrays.asList(2L, 1L), nsus(achados));
	}

	@Test
	public void realizaMesclagemPedidos() throws Exception {
		Pedido primeiro = pedido("Ana", "10.00");
		primeiro.setMacroEstado(MACRO_ESTADO_PROCESSANDO);
		ArrayList<ChavePedido> chaves = new ArrayList<ChavePedido>(
				Arrays.asList(criar(primeiro), criar(pedido("Bia", "5.50"))));
		// The merged order takes the next NSU, 3, keeps the first order's customer, and sums 10.00
		// + 5.50 = 15.50. Its state is DISPONIVEL although the first source was PROCESSANDO.
		Pedido mesclado = cliente.realizaMesclagemPedidos(chaves);
		assertEquals(chave(LOJA, 3), mesclado.getChave());
		assertEquals("Ana", mesclado.getNomeCliente());
		assertEquals(new BigDecimal("15.50"), mesclado.getValor());
		assertEquals(MACRO_ESTADO_DISPONIVEL, mesclado.getMacroEstado());
		FiltrosConsultasPedido filtros = new FiltrosConsultasPedido();
		filtros.addCodigoPedidoMesclado("3");
		// The sources stay queryable and point to the merged order through codigoPedidoMesclado
		// "3".
		assertEquals(Arrays.asList(1L, 2L), consultar(filtros, false));
	}

	@Test
	public void cancelaMesclagemPedidos() throws Exception {
		ArrayList<ChavePedido> chaves = new ArrayList<ChavePedido>(
				Arrays.asList(criar(pedido("Ana", "10.00")), criar(pedido("Bia", "5.50"))));
		ChavePedido mesclado = cliente.realizaMesclagemPedidos(chaves).getChave();
		// Cancelling returns the source keys in merge order, removes the merged order and clears
		// the sources' link, so the same keys can be merged again. The new merge gets NSU 4, so
		// NSU 3 is not reused.
		assertEquals(chaves, cliente.cancelaMesclagemPedidos(mesclado));
		assertEquals(Collections.emptyList(), cliente.consultarPedidos(new ChavePedido[] { mesclado }, false));
		FiltrosConsultasPedido filtros = new FiltrosConsultasPedido();
		filtros.addCodigoPedidoMesclado(String.valueOf(mesclado.getNsu()));
		assertEquals(Collections.emptyList(), consultar(filtros, false));
		assertEquals(chave(LOJA, 4), cliente.realizaMesclagemPedidos(chaves).getChave());
	}

	@Test
	public void obterStatusPedidos() throws Exception {
		ChavePedido disponivel = criar(pedido("Ana", "10.00"));
		Pedido processando = pedido("Bia", "5.00");
		processando.setMacroEstado(MACRO_ESTADO_PROCESSANDO);
		ChavePedido chaveProcessando = criar(processando);
		// The unknown key is left out of the map, so three keys give two entries. Values are
		// macro-states as strings: "0" for an order created without one, "1" for PROCESSANDO.
		Map<ChavePedido, String> status = cliente.obterStatusPedidos(
				Arrays.asList(disponivel, chaveProcessando, chave(LOJA, 99)));
		assertEquals(2, status.size());
		assertEquals("0", status.get(disponivel));
		assertEquals("1", status.get(chaveProcessando));
	}

	@Test
	public void errosDoServidorChegamAoChamador() throws Exception {
		final ChavePedido chave = criar(pedido("Ana", "10.00"));
		final ArrayList<ChavePedido> chaves = new ArrayList<ChavePedido>(Arrays.asList(chave));
		// A blank store, an order with no store and a null order are rejected before anything is
		// stored, each with its own code.
		assertErro(MSG_ERR_LOJA_INVALIDA, () -> cliente.criarNSU(" "));
		assertErro(MSG_ERR_LOJA_INVALIDA, () -> cliente.criarPedido(new Pedido()));
		assertErro(MSG_ERR_PEDIDO_INVALIDO, () -> cliente.criarPedido(null));
		assertErro(MSG_ERR_PEDIDO_INVALIDO, () -> cliente.atualizarPedido(null));
		// Updating an unknown key, merging an empty list and merging a list with one unknown key
		// all give MSG_ERR_CHAVE_INVALIDA.
		assertErro(MSG_ERR_CHAVE_INVALIDA, () -> atualizar(chave(LOJA, 99), pedido("Bia", "1.00")));
		assertErro(MSG_ERR_CHAVE_INVALIDA, () -> cliente.realizaMesclagemPedidos(new ArrayList<ChavePedido>()));
		assertErro(MSG_ERR_CHAVE_INVALIDA, () -> cliente.realizaMesclagemPedidos(
				new ArrayList<ChavePedido>(Arrays.asList(chave, chave(LOJA, 99)))));
		cliente.realizaMesclagemPedidos(chaves);
		// After a successful merge, the same sources cannot be merged again. Cancelling with a
		// source key instead of the merged key fails with the cancel error.
		assertErro(MSG_ERRO_PEDIDO_JA_MESCLADO, () -> cliente.realizaMesclagemPedidos(chaves));
		assertErro(MSG_ERRO_CANCELAMENTO_MESCLAGEM_PEDIDO, () -> cliente.cancelaMesclagemPedidos(chave));
	}

	@Test
	public void consultaComParametroInvalido() throws Exception {
		criar(pedido("Ana", "10.00"));
		final FiltrosConsultasPedido chaveDesconhecida = daLoja();
		// Writes straight into the map, bypassing the typed adders, to send a filter key the
		// server does not accept.
		chaveDesconhecida.getMapFiltros().put("inexistente", "x");
		assertErro(MSG_ERR_PARAM_CONS_INVALIDO, () -> cliente.consultarCabPedidos(chaveDesconhecida, false));
		assertErro(MSG_ERR_PARAM_CONS_INVALIDO, () -> cliente.consultarPedido(chaveDesconhecida, false));
		final FiltrosConsultasPedido nsuNaoNumerico = daLoja();
		// Each of these filters reaches the server and is rejected with
		// MSG_ERR_PARAM_CONS_INVALIDO: a non-numeric NSU, a plugin, and an unknown sort key.
		nsuNaoNumerico.addNsu("um");
		assertErro(MSG_ERR_PARAM_CONS_INVALIDO, () -> cliente.consultarCabPedidos(nsuNaoNumerico, false));
		final FiltrosConsultasPedido comPlugin = daLoja();
		comPlugin.addPluginFiltro("plugin");
		assertErro(MSG_ERR_PARAM_CONS_INVALIDO, () -> cliente.consultarCabPedidos(comPlugin, false));
		final FiltrosConsultasPedido ordemDesconhecida = daLoja();
		ordemDesconhecida.adicionaOrdem("inexistente", true);
		assertErro(MSG_ERR_PARAM_CONS_INVALIDO, () -> cliente.consultarCabPedidos(ordemDesconhecida, false));
	}

	@Test
	public void filtrosExcludenteIntervaloEColecao() throws Exception {
		// Order i gets type A, B or C, a time of 1000, 2000 or 3000 ms, and PROCESSANDO only for
		// NSU 2.
		String[] tipos = { "A", "B", "C" };
		for (int i = 0; i < tipos.length; i++) {
			Pedido pedido = pedido("Ana", "10.00");
			pedido.setTipoPedido(tipos[i]);
			pedido.setDataHora(new Date(1000L * (i + 1)));
			pedido.setMacroEstado(i == 1 ? MACRO_ESTADO_PROCESSANDO : MACRO_ESTADO_DISPONIVEL);
			criar(pedido);
		}
		FiltrosConsultasPedido filtros = daLoja();
		// With true, the type becomes an exclusion, so B is left out and NSUs 1 and 3 remain.
		filtros.addTipoPedido("B", true);
		assertEquals(Arrays.asList(1L, 3L), consultar(filtros, false));

		filtros = daLoja();
		// Both range ends are inclusive: 2..10 gives 2 and 3. A null upper end gives from 3 on, a
		// null lower end gives up to 2, and each call replaces the previous range.
		filtros.addNsu("2", "10");
		assertEquals(Arrays.asList(2L, 3L), consultar(filtros, false));
		filtros.addNsu("3", null);
		assertEquals(Arrays.asList(3L), consultar(filtros, false));
		filtros.addNsu(null, "2");
		assertEquals(Arrays.asList(1L, 2L), consultar(filtros, false));
		filtros = daLoja();
		// As an exclusion, "up to 2" removes NSUs 1 and 2, leaving 3.
		filtros.addNsu(null, "2", true);
		assertEquals(Arrays.asList(3L), consultar(filtros, false));

		filtros = daLoja();
		// 2000 to 3000 ms covers orders 2 and 3, so date ranges are inclusive at both ends.
		filtros.addDataHora(new Date(2000L), new Date(3000L));
		assertEquals(Arrays.asList(2L, 3L), consultar(filtros, false));

		filtros = daLoja();
		filtros.addTiposPedido(Arrays.asList("A", "C"));
		assertEquals(Arrays.asList(1L, 3L), consultar(filtros, false));
		// The exclusion is kept beside the inclusion of the same types, so both apply and no order
		// passes.
		filtros.addTiposPedido(Arrays.asList("A", "C"), true);
		assertEquals(Collections.emptyList(), consultar(filtros, false));

		filtros = daLoja();
		filtros.addMacroEstado("1");
		// A null type added next to macro-state "1" does not narrow the result, which is only
		// order 2.
		filtros.addTipoPedido(null);
		assertEquals(Arrays.asList(2L), consultar(filtros, false));
	}

	@Test
	public void historicoSoQuandoPedido() throws Exception {
		// Orders moved to CANCELADO or FINALIZADO drop out of normal queries. They appear only
		// when buscarHistorico is true, in header lists, nsuExterno lookups and key lookups alike.
		ChavePedido cancelado = criar(pedido("Ana", "10.00"));
		ChavePedido finalizado = criar(pedido("Bia", "5.00"));
		criar(pedido("Caio", "7.00"));
		Pedido pedido = pedido("Ana", "10.00");
		pedido.setMacroEstado(MACRO_ESTADO_CANCELADO);
		pedido.setNsuExterno("X1");
		atualizar(cancelado, pedido);
		pedido = pedido("Bia", "5.00");
		pedido.setMacroEstado(MACRO_ESTADO_FINALIZADO);
		atualizar(finalizado, pedido);

		assertEquals(Arrays.asList(3L), consultar(daLoja(), false));
		assertEquals(Arrays.asList(1L, 2L, 3L), consultar(daLoja(), true));
		FiltrosConsultasPedido filtros = new FiltrosConsultasPedido();
		filtros.addNsuExterno("X1");
		assertNull(cliente.consultarPedido(filtros, false));
		assertEquals(cancelado, cliente.consultarPedido(filtros, true).getChave());
		assertEquals(Collections.emptyList(), cliente.consultarPedidos(new ChavePedido[] { finalizado }, false));
		assertEquals(1, cliente.consultarPedidos(new ChavePedido[] { finalizado }, true).size());
	}

	@Test
	public void ordenacaoComMaximo() throws Exception {
		for (String nome : new String[] { "Caio", "Ana", "Bia", "Ana" }) {
			criar(pedido(nome, "1.00"));
		}
		FiltrosConsultasPedido filtros = daLoja();
		// The flag true sorts ascending and false descending: names go Ana(4), Ana(2), Bia(3),
		// Caio(1). The limit of 3 leaves out Caio.
		filtros.adicionaOrdem(FiltrosConsultasPedido.KEY_NOME_CLIENTE, true);
		filtros.adicionaOrdem(FiltrosConsultasPedido.KEY_NSU, false);
		filtros.setQtdMaxRegistros(3);
		assertEquals(Arrays.asList(4L, 2L, 3L), consultar(filtros, false));
	}

	@Test
	public void marcadorIncrementalAvancaNosFiltros() throws Exception {
		ChavePedido primeira = criar(pedido("Ana", "10.00"));
		criar(pedido("Bia", "5.00"));
		FiltrosConsultasPedido filtros = daLoja();
		// The first incremental call returns both orders and sets the marker, and repeating it
		// returns nothing.
		assertEquals(Arrays.asList(1L, 2L), nsus(cliente.consultarCabPedidos(filtros, false, true)));
		long marcador = filtros.getTempoUltimaRequisicao();
		assertEquals(Collections.emptyList(), nsus(cliente.consultarCabPedidos(filtros, false, true)));

		atualizar(primeira, pedido("Ana", "11.00"));
		criar(pedido("Caio", "7.00"));
		// After updating order 1 and creating order 3, the next call returns exactly those two and
		// moves the marker forward, so each call reports only the changes since the previous call
		// on the same filters.
		assertEquals(Arrays.asList(1L, 3L), nsus(cliente.consultarCabPedidos(filtros, false, true, 5000)));
		assertTrue(filtros.getTempoUltimaRequisicao() > marcador);
		assertEquals(Collections.emptyList(), nsus(cliente.consultarCabPedidos(filtros, false, true)));
	}
}
