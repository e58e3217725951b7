/*
 * Runs the order-server client through one pass against the server whose host and port are the two
 * command-line arguments, printing each result after a ">> " prefix. It creates two orders and
 * updates the first one's value and macro-state. It then lists the store's headers sorted by NSU,
 * reads both orders' statuses, merges the two and undoes the merge. Each step uses keys returned
 * by earlier calls, so the order of calls in main must be kept.
 */
package com.belrelia.pedidos.exemplo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.belrelia.pedidos.client.common.CabecalhoPedido;
import com.belrelia.pedidos.client.common.ChavePedido;
import com.belrelia.pedidos.client.common.IntMacroEstados;
import com.belrelia.pedidos.client.common.Pedido;
import com.belrelia.pedidos.client.messaging.ClientePedido;
import com.belrelia.pedidos.messaging.FiltrosConsultasPedido;
import com.csi.services.communication.Servico;

/**
 * O que um chamador da biblioteca faz com o servidor de pedidos em host:porta.
 */
public class ExemploClientePedido {

	/**
	 * Every order and key built here uses this store, so the header query filtered on it sees both
	 * created orders.
	 */
	private static final String LOJA = "0001";

	public static void main(String[] args) throws Exception {
		// args[0] is the host and args[1] the port; a missing or non-numeric port fails here
		// before any call is made.
		ClientePedido cliente = ClientePedido.obterClientePedido(new Servico(args[0], Integer.parseInt(args[1])));
		resultado("isServicoAtivo", cliente.isServicoAtivo());
		resultado("criarNSU", cliente.criarNSU(LOJA));

		// criarPedido returns only the NSU; chave pairs it with LOJA, which matches because pedido
		// sets the same store as lojaPolo.
		ChavePedido chave1 = chave(cliente.criarPedido(pedido("Ana", "10.00")));
		ChavePedido chave2 = chave(cliente.criarPedido(pedido("Bruno", "25.50")));
		resultado("criarPedido", texto(chave1) + ", " + texto(chave2));

		Pedido atualizado = pedido("Ana", "12.00");
		atualizado.setChave(chave1);
		atualizado.setMacroEstado(IntMacroEstados.MACRO_ESTADO_PROCESSANDO);
		cliente.atualizarPedido(atualizado);
		resultado("atualizarPedido", texto(chave1) + " -> processando, 12.00");

		FiltrosConsultasPedido filtros = new FiltrosConsultasPedido();
		filtros.addLoja(LOJA);
		filtros.adicionaOrdem(FiltrosConsultasPedido.KEY_NSU, false);
		for (CabecalhoPedido cabecalho : cliente.consultarCabPedidos(filtros, false)) {
			resultado("consultarCabPedidos", texto(cabecalho.getChave()) + " " + cabecalho.getNomeCliente()
					+ " " + cabecalho.getValor() + " macroEstado=" + cabecalho.getMacroEstado());
		}

		for (Map.Entry<ChavePedido, String> status : cliente.obterStatusPedidos(Arrays.asList(chave1, chave2)).entrySet()) {
			resultado("obterStatusPedidos", texto(status.getKey()) + " macroEstado=" + status.getValue());
		}

		// The merge yields a new order with its own key; cancelling with that key returns the
		// source keys, read here as exactly two.
		Pedido mesclado = cliente.realizaMesclagemPedidos(new ArrayList<ChavePedido>(Arrays.asList(chave1, chave2)));
		resultado("realizaMesclagemPedidos", texto(mesclado.getChave()) + " valor=" + mesclado.getValor());

		List<ChavePedido> originais = cliente.cancelaMesclagemPedidos(mesclado.getChave());
		resultado("cancelaMesclagemPedidos", texto(originais.get(0)) + ", " + texto(originais.get(1)));
	}

	private static Pedido pedido(String nomeCliente, String valor) {
		Pedido pedido = new Pedido();
		pedido.setLojaPolo(LOJA);
		pedido.setNomeCliente(nomeCliente);
		pedido.setValor(new BigDecimal(valor));
		return pedido;
	}

	private static ChavePedido chave(long nsu) {
		ChavePedido chave = new ChavePedido();
		chave.setLoja(LOJA);
		chave.setNsu(nsu);
		return chave;
	}

	private static String texto(ChavePedido chave) {
		return chave.getLoja() + "/" + chave.getNsu();
	}

	private static void resultado(String chamada, Object valor) {
		System.out.println(">> " + chamada + ": " + valor);
	}
}
