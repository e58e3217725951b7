/*
 * Answers order-server client messages from in-memory maps. responder is synchronized, so one
 * message is handled at a time; it dispatches on the message type, writes the answer into the same
 * message object, and sets COD_SUCESSO, or COD_ERRO with the ExcecaoServidorPedidos as additional
 * information. Orders are kept in a LinkedHashMap keyed by ChavePedido, so filtered queries return
 * them in the order their keys were first stored. A per-store NSU counter issues each new key, and
 * a strictly increasing clock stamps every create or update for the latest-orders query. A merge
 * records links both ways between the originals and the merged order, and cancelling it removes
 * them. Header queries filter, sort and truncate by reading CabecalhoPedido's properties through
 * reflection.
 */
package com.belrelia.pedidos.servidor;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.belrelia.pedidos.client.common.CabecalhoPedido;
import com.belrelia.pedidos.client.common.ChavePedido;
import com.belrelia.pedidos.client.common.IntMacroEstados;
import com.belrelia.pedidos.client.common.Pedido;
import com.belrelia.pedidos.exceptions.ExcecaoServidorPedidos;
import com.belrelia.pedidos.exceptions.IntCodigosMensagens;
import com.belrelia.pedidos.messaging.FiltrosConsultasPedido;
import com.belrelia.pedidos.messaging.MensagemCancelamentoMesclagem;
import com.belrelia.pedidos.messaging.MensagemCliente;
import com.belrelia.pedidos.messaging.MensagemConsultaCabPedidos;
import com.belrelia.pedidos.messaging.MensagemConsultaNSUExterno;
import com.belrelia.pedidos.messaging.MensagemConsultaPedidos;
import com.belrelia.pedidos.messaging.MensagemConsultaServico;
import com.belrelia.pedidos.messaging.MensagemConsultaStatusPedidos;
import com.belrelia.pedidos.messaging.MensagemCriacaoNSU;
import com.belrelia.pedidos.messaging.MensagemCriacaoPedido;
import com.belrelia.pedidos.messaging.MensagemMesclagemPedidos;
import com.belrelia.pedidos.messaging.MensagemSincronizacaoPedido;

/**
 * Stand-in for the order server's processing: keeps the orders in memory and answers each client
 * message in place, with COD_SUCESSO, or COD_ERRO and an ExcecaoServidorPedidos carrying the
 * IntCodigosMensagens code.
 */
class PedidosEmMemoria implements IntCodigosMensagens, IntMacroEstados {

	/** The header's readable properties, by the name that a filter key gives. */
	private static final Map<String, Method> PROPRIEDADES = new HashMap<String, Method>();

	static {
		try {
			for (PropertyDescriptor propriedade : Introspector.getBeanInfo(CabecalhoPedido.class, Object.class)
					.getPropertyDescriptors()) {
				if (propriedade.getReadMethod() != null) {
					PROPRIEDADES.put(propriedade.getName(), propriedade.getReadMethod());
				}
			}
		} catch (IntrospectionException e) {
			throw new IllegalStateException(e);
		}
		PROPRIEDADES.put(FiltrosConsultasPedido.KEY_NUM_AUT_FARMACIA_POPULAR, PROPRIEDADES.get("numAutFarmaciaPopular"));
		// read in valor(): the key's fields and the merged order's NSU
		PROPRIEDADES.put(FiltrosConsultasPedido.KEY_LOJA, null);
		PROPRIEDADES.put(FiltrosConsultasPedido.KEY_NSU, null);
		PROPRIEDADES.put(FiltrosConsultasPedido.KEY_CODIGO_PEDIDO_MESCLADO, null);
	}

	private final Map<String, Long> ultimoNsu = new HashMap<String, Long>();

	private final Map<ChavePedido, Pedido> pedidos = new LinkedHashMap<ChavePedido, Pedido>();

	/** When each order was created or last changed, in the clock below. */
	private final Map<ChavePedido, Long> alteracoes = new HashMap<ChavePedido, Long>();

	/** Original order -> the merged order it went into. */
	private final Map<ChavePedido, ChavePedido> mescladoEm = new HashMap<ChavePedido, ChavePedido>();

	/** Merged order -> its originals. */
	private final Map<ChavePedido, ArrayList<ChavePedido>> originais = new HashMap<ChavePedido, ArrayList<ChavePedido>>();

	/** Milliseconds, but strictly increasing, so two changes never share a moment. */
	private long relogio;

	synchronized MensagemCliente responder(MensagemCliente msg) {
		try {
			if (msg instanceof MensagemCriacaoNSU) {
				MensagemCriacaoNSU criacaoNsu = (MensagemCriacaoNSU) msg;
				criacaoNsu.setNsu(proximoNsu(criacaoNsu.getLoja()));
			} else if (msg instanceof MensagemCriacaoPedido) {
				criarPedido(((MensagemCriacaoPedido) msg).getPedido());
			} else if (msg instanceof MensagemSincronizacaoPedido) {
				atualizarPedido(((MensagemSincronizacaoPedido) msg).getPedido());
			} else if (msg instanceof MensagemConsultaCabPedidos) {
				consultarCabecalhos((MensagemConsultaCabPedidos) msg);
			} else if (msg instanceof MensagemConsultaNSUExterno) {
				MensagemConsultaNSUExterno consulta = (MensagemConsultaNSUExterno) msg;
				List<Pedido> achados = filtrar(consulta.getParametros(), consulta.isBuscarHistorico());
				consulta.setPedido(achados.isEmpty() ? null : achados.get(0));
			} else if (msg instanceof MensagemConsultaPedidos) {
				consultarPedidos((MensagemConsultaPedidos) msg);
			} else if (msg instanceof MensagemMesclagemPedidos) {
				MensagemMesclagemPedidos mesclagem = (MensagemMesclagemPedidos) msg;
				mesclagem.setPedidoMesclado(mesclar(mesclagem.getListaChavePedido()));
			} else if (msg instanceof MensagemCancelamentoMesclagem) {
				cancelarMesclagem((MensagemCancelamentoMesclagem) msg);
			} else if (msg instanceof MensagemConsultaStatusPedidos) {
				MensagemConsultaStatusPedidos consulta = (MensagemConsultaStatusPedidos) msg;
				Map<ChavePedido, String> status = new HashMap<ChavePedido, String>();
				for (ChavePedido chave : consulta.getChavesPedido()) {
					if (pedidos.containsKey(chave)) {
						status.put(chave, String.valueOf(pedidos.get(chave).getMacroEstado()));
					}
				}
				consulta.setMapStatusPedidos(status);
			} else if (msg instanceof MensagemConsultaServico) {
				msg.setInformacoesAdicionais(MSG_SERVICO_ATIVO);
			} else {
				throw new ExcecaoServidorPedidos(MSG_TIPO_MENSAGEM_INVALIDO);
			}
			msg.setCodigoRetorno(COD_SUCESSO);
		} catch (ExcecaoServidorPedidos e) {
			msg.setCodigoRetorno(COD_ERRO);
			msg.setInformacoesAdicionais(e);
		}
		return msg;
	}

	private long proximoNsu(String loja) throws ExcecaoServidorPedidos {
		if (vazio(loja)) {
			throw new ExcecaoServidorPedidos(MSG_ERR_LOJA_INVALIDA);
		}
		return ultimoNsu.merge(loja, 1L, Long::sum);
	}

	private void criarPedido(Pedido pedido) throws ExcecaoServidorPedidos {
		if (pedido == null) {
			throw new ExcecaoServidorPedidos(MSG_ERR_PEDIDO_INVALIDO);
		}
		String loja = pedido.getChave() != null && !vazio(pedido.getChave().getLoja())
				? pedido.getChave().getLoja() : pedido.getLojaPolo();
		guardarComNovaChave(pedido, loja);
	}

	private void guardarComNovaChave(Pedido pedido, String loja) throws ExcecaoServidorPedidos {
		ChavePedido chave = new ChavePedido();
		chave.setNsu(proximoNsu(loja));
		chave.setLoja(loja);
		pedido.setChave(chave);
		guardar(pedido);
	}

	private void guardar(Pedido pedido) {
		relogio = Math.max(System.currentTimeMillis(), relogio + 1);
		pedidos.put(pedido.getChave(), pedido);
		alteracoes.put(pedido.getChave(), relogio);
	}

	private void atualizarPedido(Pedido pedido) throws ExcecaoServidorPedidos {
		if (pedido == null) {
			throw new ExcecaoServidorPedidos(MSG_ERR_PEDIDO_INVALIDO);
		}
		guardado(pedido.getChave());
		guardar(pedido);
	}

	private Pedido guardado(ChavePedido chave) throws ExcecaoServidorPedidos {
		Pedido pedido = pedidos.get(chave);
		if (pedido == null) {
			throw new ExcecaoServidorPedidos(MSG_ERR_CHAVE_INVALIDA);
		}
		return pedido;
	}

	private void consultarCabecalhos(MensagemConsultaCabPedidos consulta) throws ExcecaoServidorPedidos {
		if (consulta.getListaPluginFiltragem() != null && !consulta.getListaPluginFiltragem().isEmpty()) {
			// filter plugins run on the real server only
			throw new ExcecaoServidorPedidos(MSG_ERR_PARAM_CONS_INVALIDO);
		}
		List<Pedido> achados = filtrar(consulta.getParametros(), consulta.isBuscarHistorico());
		if (consulta.isBuscarUltimosPedidos()) {
			List<Pedido> recentes = new ArrayList<Pedido>();
			for (Pedido pedido : achados) {
				if (alteracoes.get(pedido.getChave()) > consulta.getTempoUltimaRequisicao()) {
					recentes.add(pedido);
				}
			}
			achados = recentes;
			consulta.setTempoUltimaRequisicao(relogio);
		}
		if (consulta.getOrdem() != null) {
			for (Object[] ordem : consulta.getOrdem()) {
				verificarCampo((String) ordem[0]);
			}
			achados.sort(ordenacao(consulta.getOrdem()));
		}
		Object maximo = consulta.getParametros() == null ? null
				: consulta.getParametros().get(FiltrosConsultasPedido.KEY_MAX_REGISTROS);
		if (maximo instanceof Integer && (Integer) maximo > 0 && achados.size() > (Integer) maximo) {
			achados = achados.subList(0, (Integer) maximo);
		}
		consulta.setCabecalhosPedidos(new ArrayList<CabecalhoPedido>(achados));
	}

	private Comparator<Pedido> ordenacao(Collection<Object[]> ordem) {
		return (a, b) -> {
			for (Object[] campo : ordem) {
				int resultado = comparar(valor(a, (String) campo[0]), valor(b, (String) campo[0]));
				if (resultado != 0) {
					return Boolean.FALSE.equals(campo[1]) ? -resultado : resultado;
				}
			}
			return 0;
		};
	}

	private void consultarPedidos(MensagemConsultaPedidos consulta) {
		List<Pedido> achados = new ArrayList<Pedido>();
		if (consulta.getChavesPedidos() != null) {
			for (ChavePedido chave : consulta.getChavesPedidos()) {
				Pedido pedido = pedidos.get(chave);
				if (pedido != null && (consulta.isBuscarHistorico() || !historico(pedido))) {
					achados.add(pedido);
				}
			}
		}
		consulta.setPedidos(achados);
	}

	private Pedido mesclar(List<ChavePedido> chaves) throws ExcecaoServidorPedidos {
		if (chaves == null || chaves.isEmpty()) {
			throw new ExcecaoServidorPedidos(MSG_ERR_CHAVE_INVALIDA);
		}
		BigDecimal valor = BigDecimal.ZERO;
		for (ChavePedido chave : chaves) {
			Pedido original = guardado(chave);
			if (mescladoEm.containsKey(chave)) {
				throw new ExcecaoServidorPedidos(MSG_ERRO_PEDIDO_JA_MESCLADO);
			}
			if (original.getValor() != null) {
				valor = valor.add(original.getValor());
			}
		}
		Pedido mesclado = copiaDoCabecalho(pedidos.get(chaves.get(0)));
		mesclado.setValor(valor);
		mesclado.setMacroEstado(MACRO_ESTADO_DISPONIVEL);
		guardarComNovaChave(mesclado, mesclado.getChave().getLoja());
		for (ChavePedido chave : chaves) {
			mescladoEm.put(chave, mesclado.getChave());
		}
		originais.put(mesclado.getChave(), new ArrayList<ChavePedido>(chaves));
		return mesclado;
	}

	private static Pedido copiaDoCabecalho(Pedido pedido) throws ExcecaoServidorPedidos {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			new ObjectOutputStream(bytes).writeObject(pedido);
			Pedido copia = (Pedido) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
			copia.setDetalhe(null);
			return copia;
		} catch (IOException | ClassNotFoundException e) {
			throw new ExcecaoServidorPedidos(MSG_ERR_CONV_PEDIDO, e);
		}
	}

	private void cancelarMesclagem(MensagemCancelamentoMesclagem msg) throws ExcecaoServidorPedidos {
		ArrayList<ChavePedido> chavesOriginais = originais.remove(msg.getChaveClientePedido());
		if (chavesOriginais == null) {
			throw new ExcecaoServidorPedidos(MSG_ERRO_CANCELAMENTO_MESCLAGEM_PEDIDO);
		}
		pedidos.remove(msg.getChaveClientePedido());
		alteracoes.remove(msg.getChaveClientePedido());
		mescladoEm.keySet().removeAll(chavesOriginais);
		msg.setListaPedidosOriginais(chavesOriginais);
	}

	/**
	 * The stored orders, in creation order, that pass every entry of the filters, leaving out
	 * cancelled and finished ones unless the history is asked for.
	 */
	private List<Pedido> filtrar(Map<String, Object> parametros, boolean buscarHistorico)
			throws ExcecaoServidorPedidos {
		List<Pedido> achados = new ArrayList<Pedido>();
		for (Pedido pedido : pedidos.values()) {
			if ((buscarHistorico || !historico(pedido)) && passa(pedido, parametros)) {
				achados.add(pedido);
			}
		}
		return achados;
	}

	private static boolean historico(Pedido pedido) {
		return pedido.getMacroEstado() == MACRO_ESTADO_CANCELADO || pedido.getMacroEstado() == MACRO_ESTADO_FINALIZADO;
	}

	private boolean passa(Pedido pedido, Map<String, Object> parametros) throws ExcecaoServidorPedidos {
		if (parametros == null) {
			return true;
		}
		for (Map.Entry<String, Object> filtro : parametros.entrySet()) {
			String campo = filtro.getKey();
			boolean excludente = campo.startsWith("-");
			if (excludente) {
				campo = campo.substring(1);
			}
			if (campo.equals(FiltrosConsultasPedido.KEY_MAX_REGISTROS) || filtro.getValue() == null) {
				continue;
			}
			verificarCampo(campo);
			try {
				if (atende(valor(pedido, campo), filtro.getValue()) == excludente) {
					return false;
				}
			} catch (NumberFormatException | ClassCastException e) {
				// a number or a date compared with a value of another kind
				throw new ExcecaoServidorPedidos(MSG_ERR_PARAM_CONS_INVALIDO, e);
			}
		}
		return true;
	}

	/**
	 * An array of one is a lower bound, of two a range with both ends in (a null end is open), a
	 * collection is "one of", anything else must be equal.
	 */
	private static boolean atende(Object valor, Object condicao) {
		if (valor == null) {
			return false;
		}
		if (condicao instanceof Object[]) {
			Object[] limites = (Object[]) condicao;
			return (limites[0] == null || comparar(valor, limites[0]) >= 0)
					&& (limites.length < 2 || limites[1] == null || comparar(valor, limites[1]) <= 0);
		}
		if (condicao instanceof Collection) {
			for (Object opcao : (Collection<?>) condicao) {
				if (opcao != null && comparar(valor, opcao) == 0) {
					return true;
				}
			}
			return false;
		}
		return comparar(valor, condicao) == 0;
	}

	/**
	 * Compares a header value with a filter value or another header value: numbers as numbers,
	 * even when given as text, dates as dates, the rest as text. Nulls come first.
	 */
	private static int comparar(Object valor, Object outro) {
		if (valor == null || outro == null) {
			return valor == null ? (outro == null ? 0 : -1) : 1;
		}
		if (valor instanceof Number) {
			return new BigDecimal(valor.toString()).compareTo(new BigDecimal(outro.toString()));
		}
		if (valor instanceof Date) {
			return ((Date) valor).compareTo((Date) outro);
		}
		return valor.toString().compareTo(outro.toString());
	}

	private static void verificarCampo(String campo) throws ExcecaoServidorPedidos {
		if (!PROPRIEDADES.containsKey(campo)) {
			throw new ExcecaoServidorPedidos(MSG_ERR_PARAM_CONS_INVALIDO);
		}
	}

	/**
	 * The header value that a known filter key names.
	 */
	private Object valor(Pedido pedido, String campo) {
		switch (campo) {
		case FiltrosConsultasPedido.KEY_LOJA:
			return pedido.getChave().getLoja();
		case FiltrosConsultasPedido.KEY_NSU:
			return pedido.getChave().getNsu();
		case FiltrosConsultasPedido.KEY_CODIGO_PEDIDO_MESCLADO:
			ChavePedido mesclado = mescladoEm.get(pedido.getChave());
			return mesclado == null ? null : String.valueOf(mesclado.getNsu());
		default:
			try {
				return PROPRIEDADES.get(campo).invoke(pedido);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	private static boolean vazio(String texto) {
		return texto == null || texto.trim().isEmpty();
	}
}
