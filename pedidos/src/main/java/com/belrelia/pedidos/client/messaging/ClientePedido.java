package com.belrelia.pedidos.client.messaging;

import com.csi.services.communication.Servico;
import com.csi.services.communication.access.GerenciadorDeAcesso;
import com.csi.services.communication.access.NetUtil;
import com.csi.services.communication.exception.ExcecaoParametroInvalido;
import com.csi.services.communication.messaging.ControladorDeMensagens;
import com.csi.services.communication.messaging.ExcecaoErroEnvioMensagem;
import com.csi.services.communication.messaging.ExcecaoErroInstanciacaoControlador;
import com.csi.services.communication.messaging.Mensagem;
import com.belrelia.pedidos.client.common.CabecalhoPedido;
import com.belrelia.pedidos.client.common.ChavePedido;
import com.belrelia.pedidos.client.common.Pedido;
import com.belrelia.pedidos.exceptions.ExcecaoServidorPedidos;
import com.belrelia.pedidos.exceptions.IntCodigosMensagens;
import com.belrelia.pedidos.messaging.FiltrosConsultasPedido;
import com.belrelia.pedidos.messaging.MensagemSincronizacaoPedido;
import com.belrelia.pedidos.messaging.MensagemCancelamentoMesclagem;
import com.belrelia.pedidos.messaging.MensagemConsultaCabPedidos;
import com.belrelia.pedidos.messaging.MensagemConsultaNSUExterno;
import com.belrelia.pedidos.messaging.MensagemConsultaPedidos;
import com.belrelia.pedidos.messaging.MensagemConsultaServico;
import com.belrelia.pedidos.messaging.MensagemConsultaStatusPedidos;
import com.belrelia.pedidos.messaging.MensagemCriacaoNSU;
import com.belrelia.pedidos.messaging.MensagemCriacaoPedido;
import com.belrelia.pedidos.messaging.MensagemMesclagemPedidos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the order server, one instance per primary service. Every request goes to the primary
 * service when one is set, otherwise to the secondary, with no switch-over on failure.
 */
public class ClientePedido {

	private static final String BLANK = "";

	private ClientePedido(Servico servPrimario, Servico servSecundario) {
		super();
		this.setServPrimario(servPrimario);
		this.setServSecundario(servSecundario);
	}

	private ClientePedido(Servico servPrimario) {
		super();
		this.setServPrimario(servPrimario);
	}

	private Servico servPrimario = null;
	private Servico servSecundario = null;
	private String informacoesAdicionais;
	/**
	 * Instance cache keyed by the primary service's toString(), so two Servico objects with the
	 * same text share one client.
	 */
	private static Map<String, ClientePedido> mapaInstancia = new HashMap<String, ClientePedido>();
		
	/**
	 * Returns the cached client for this primary service when one exists. In that case
	 * servSecundario is ignored and the cached client keeps the secondary it was created with.
	 * servPrimario must not be null, because toString() is called on it.
	 */
	public static synchronized ClientePedido obterClientePedido(Servico servPrimario,
			Servico servSecundario) {
		ClientePedido cliPedido = null;
		String strServPrim = servPrimario.toString();
		if (mapaInstancia.isEmpty()) {
			cliPedido = new ClientePedido(servPrimario,servSecundario);
			mapaInstancia.put(strServPrim, cliPedido);
		} else if (!mapaInstancia.containsKey(strServPrim)) {
			cliPedido = new ClientePedido(servPrimario,servSecundario);
			mapaInstancia.put(strServPrim, cliPedido);
		} else {
			cliPedido = mapaInstancia.get(strServPrim);
		}
		return cliPedido;
	}
	
	/**
	 * Same caching as the two-service overload, but here a null servPrimario is caught inside the
	 * try, its stack trace is printed and null is returned.
	 */
	public static synchronized ClientePedido obterClientePedido(Servico servPrimario) {
		ClientePedido cliPedido = null;
		try{					
			String strServPrim = servPrimario.toString();
			if (mapaInstancia.isEmpty()) {
				cliPedido = new ClientePedido(servPrimario);
				mapaInstancia.put(strServPrim, cliPedido);
			} else if (!mapaInstancia.containsKey(strServPrim)) {
				cliPedido = new ClientePedido(servPrimario);
				mapaInstancia.put(strServPrim, cliPedido);
			} else {
				cliPedido = mapaInstancia.get(strServPrim);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cliPedido;
	}
	
	/**
	 * Obtem um nsu do servidor de pedidos para o filial especificada
	 * @param codFilial
	 * @param timeOut
	 * @return
	 * @throws ExcecaoServidorPedidos
	 */
	public long criarNSU(String codFilial, int timeOut) throws ExcecaoServidorPedidos {
		MensagemCriacaoNSU msgResposta = null;
		MensagemCriacaoNSU msg = new MensagemCriacaoNSU();
		msg.setLoja(codFilial);
		try {
			msgResposta=  (MensagemCriacaoNSU) enviaMensagemImediata(msg,timeOut);		
		} catch (Exception e) {
			e.printStackTrace();
			throw new ExcecaoServidorPedidos(IntCodigosMensagens.MSG_ERR_ENVIO_MSG);
		}
		// 0 is returned when the reply carries no NSU, so callers cannot tell "no NSU" from an NSU
		// of 0.
		long retorno = 0L;
		// A return code of COD_ERRO means the server reported a failure. getInformacoesAdicionais()
		// must then hold an ExcecaoServidorPedidos, which is rethrown as is, or the cast throws
		// ClassCastException.
		if (msgResposta.getCodigoRetorno() == IntCodigosMensagens.COD_ERRO){
			throw (ExcecaoServidorPedidos)msgResposta.getInformacoesAdicionais();
		} else if (msgResposta != null){
			if (msgResposta.getNsu() != 0){
				retorno = msgResposta.getNsu();
			}
		}
		return retorno;
	}

	/**
	 * Obtem um nsu do servidor de pedidos para o filial especificada
	 * @param codFilial
	 * @return
	 * @throws ExcecaoServidorPedidos
	 */
	public long criarNSU(String codFilial) throws ExcecaoServidorPedidos {
		// Timeout 0 means the send waits with no time limit.
		return criarNSU(codFilial, 0);
	}
	
	/**
	 * Cria um cabecalhoPedido  sem identificador (obtido automaticamente via servidor de pedidos) 
	 * @param p
	 * @return
	 * @throws ExcecaoServidorPedidos
	 */
	public long criarPedido(Pedido p) throws ExcecaoServidorPedidos{
		return criarPedido(p, 0);
	}

	/**
	 * Cria um cabecalhoPedido  sem identificador (obtido automaticamente via servidor de pedidos) 
	 * @param p
	 * @param timeout (infinito, se nao informado)
	 * @return
	 * @throws ExcecaoServidorPedidos
	 */
	public long criarPedido(Pedido p, int timeOut) throws ExcecaoServidorPedidos {
		MensagemCriacaoPedido msgResposta = null;
		MensagemCriacaoPedido msg = new MensagemCriacaoPedido();
		msg.setPedido(p);
		try {
			msgResposta= (MensagemCriacaoPedido) enviaMensagemImediata(msg,timeOut);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ExcecaoServidorPedidos(IntCodigosMensagens.MSG_ERR_ENVIO_MSG);
		}
		// The created order's NSU comes from the key the server assigns. The result is 0 when the
		// reply has no order or no key.
		long retorno = 0L;
		if (msgResposta.getCodigoRetorno() == IntCodigosMensagens.COD_ERRO){
			throw (ExcecaoServidorPedidos)msgResposta.getInformacoesAdicionais();
		} else if (msgResposta != null
				&& msgResposta.getPedido() != null
				&& msgResposta.getPedido().getChave() != null){
			retorno = msgResposta.getPedido().getChave().getNsu();
		}
		return retorno;
	}

	/**
	 * Cria um pedido  sem identificador (obtido automaticamente via servidor de pedidos)
	 * @param p O pedido a ser criado
	 * @param precisaMigrar indicador de que o pedido precisa ser migrado
	 * @return
	 * @throws ExcecaoServidorPedidos
	 */
	public long criarPedido(Pedido p, boolean precisaMigrar) throws ExcecaoServidorPedidos{
		return criarPedido(p, precisaMigrar,0);
	}

	/**
	 * Cria um pedido  sem identificador (obtido automaticamente via servidor de pedidos)
	 * @param p O pedido a ser criado
	 * @param precisaMigrar indicador de que o pedido precisa ser migrado
	 * @param timeout (infinito, se nao informado)
	 * @return
	 * @throws ExcecaoServidorPedidos
	 */
	public long criarPedido(Pedido p, boolean precisaMigrar, int timeOut) throws ExcecaoServidorPedidos {
		MensagemCriacaoPedido msgResposta = null;
		MensagemCriacaoPedido msg = new MensagemCriacaoPedido();
		msg.setPedido(p);
		// This flag is the only difference from criarPedido(Pedido, int).
		msg.setMigrarPedido(precisaMigrar);
		try {
			msgResposta = (MensagemCriacaoPedido) enviaMensagemImediata(msg,timeOut);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ExcecaoServidorPedidos(IntCodigosMensagens.MSG_ERR_ENVIO_MSG);
		}
		long retorno = 0L;
		if (msgResposta.getCodigoRetorno() == IntCodigosMensagens.COD_ERRO){
			throw (ExcecaoServidorPedidos)msgResposta.getInformacoesAdicionais();
		} else if (msgResposta != null
				&& msgResposta.getPedido() != null
				&& msgResposta.getPedido().getChave() != null){
			retorno = msgResposta.getPedido().getChave().getNsu();
		}
		return retorno;
	}
	
	/**
	 * Atualiza um cabecalhoPedido
	 * @param p
	 * @throws ExcecaoServidorPedidos
	 */
	public void atualizarPedido(Pedido p) throws ExcecaoServidorPedidos {
		atualizarPedido(p, 0);
	}
	
	/**
	 * Atualiza um cabecalhoPedido
	 * @param p
	 * @throws ExcecaoServidorPedidos
	 */
	public void atualizarPedido(Pedido p, int timeout) throws ExcecaoServidorPedidos{
		MensagemSincronizacaoPedido msgResposta = null;
		MensagemSincronizacaoPedido msg = new MensagemSincronizacaoPedido();
		msg.setPedido(p);
		try {
			msgResposta = (MensagemSincronizacaoPedido) enviaMensagemImediata(msg,timeout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ExcecaoServidorPedidos(IntCodigosMensagens.MSG_ERR_ENVIO_MSG);
		}
		// Succeeds silently on any return code other than COD_ERRO; no data is read from the reply.
		if (msgResposta.getCodigoRetorno() == IntCodigosMensagens.COD_ERRO){
			throw (ExcecaoServidorPedidos)msgResposta.getInformacoesAdicionais();
		}
	}
	
	/**
	 * Consulta cabecalhoPedidos
	 * @param filtros filtros relativos aos pedidos
	 * @param buscarHistorico indicador se historico de pedidos serah consultado tambam
	 * @return
	 * @throws ExcecaoServidorPedidos
	 */
	public List<CabecalhoPedido> consultarCabPedidos(FiltrosConsultasPedido filtros, boolean buscarHistorico) throws ExcecaoServidorPedidos{
		return consultarCabPedidos(filtros, buscarHistorico, 0);
	}
	
	/**
	 * Consulta cabecalhoPedidos
	 * @param filtros filtros relativos aos pedidos
	 * @param buscarHistorico indicador se historico de pedidos serah consultado tambam
	 * @param timeout auto explicativo
	 * @return
	 */
	public List<CabecalhoPedido> consultarCabPedidos(FiltrosConsultasPedido filtros, boolean buscarHistorico, int timeOut) throws ExcecaoServidorPedidos{
		MensagemConsultaCabPedidos msg = new MensagemConsultaCabPedidos();
		MensagemConsultaCabPedidos msgResposta = null;
		msg.setParametros(filtros.getMapFiltros());
		msg.setListaPluginFiltragem(filtros.getListaPluginFiltragem());
		msg.setOrdem(filtros.getOrdem());
		msg.setBuscarHistorico(buscarHistorico);
		try {
			msgResposta =  (MensagemConsultaCabPedidos) enviaMensagemImediata(msg,timeOut);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ExcecaoServidorPedidos(IntCodigosMensagens.MSG_ERR_ENVIO_MSG);
		}
		// May return null when the reply carries no header list.
		List<CabecalhoPedido> retorno = null;
		if (msgResposta.getCodigoRetorno() == IntCodigosMensagens.COD_ERRO){
			throw (ExcecaoServidorPedidos)msgResposta.getInformacoesAdicionais();
		} else if (msgResposta != null){
			retorno = msgResposta.getCabecalhosPedidos();
		}
		return retorno;
	}

	/**
	 * Consulta cabecalhoPedidos
	 * @param filtros filtros relativos aos pedidos
	 * @param buscarHistorico indicador se historico de pedidos serah consultado tambam
	 * @param buscarUltimosPedidos indicador se busca deve retornar somente os ultimos pedidos desde uma busca anteiror ou nao
	 * @return
	 * @throws ExcecaoServidorPedidos
	 */
	public List<CabecalhoPedido> consultarCabPedidos(FiltrosConsultasPedido filtros, boolean buscarHistorico,
			boolean buscarUltimosPedidos) throws ExcecaoServidorPedidos{
		return consultarCabPedidos(filtros, buscarHistorico, buscarUltimosPedidos, 0);
	}

	/**
	 * Consulta cabecalhoPedidos
	 * @param filtros filtros relativos aos pedidos
	 * @param buscarHistorico indicador se historico de pedidos serah consultado tambam
	 * @param buscarUltimosPedidos indicador se busca deve retornar somente os ultimos pedidos desde uma busca anteiror ou nao
	 * @param timeout auto explicativo
	 * @return
	 * @throws ExcecaoServidorPedidos
	 */
	public List<CabecalhoPedido> consultarCabPedidos(FiltrosConsultasPedido filtros, boolean buscarHistorico,
			boolean buscarUltimosPedidos, int timeOut) throws ExcecaoServidorPedidos{
		MensagemConsultaCabPedidos msg = new MensagemConsultaCabPedidos();
		MensagemConsultaCabPedidos msgResposta = null;
		// filtros must not be null; its filter map, ordering and filter plugins are copied into
		// the request.
		msg.setParametros(filtros.getMapFiltros());
		msg.setOrdem(filtros.getOrdem());
		msg.setListaPluginFiltragem(filtros.getListaPluginFiltragem());
		msg.setBuscarHistorico(buscarHistorico);
		// Asks only for orders newer than the marker held in filtros. A marker of 0 or less is not
		// sent, so the first call has no lower bound.
		if(buscarUltimosPedidos) {
			msg.setBuscarUltimosPedidos(true);
			long tempoUltimaRequisicao = filtros.getTempoUltimaRequisicao();
			if(tempoUltimaRequisicao > 0)
				msg.setTempoUltimaRequisicao(tempoUltimaRequisicao);
		}
		try {
			msgResposta =  (MensagemConsultaCabPedidos) enviaMensagemImediata(msg,timeOut);
			// Stores the server's marker back into filtros, so calling again with the same filtros
			// object returns only later orders. This runs before the return code is checked, so a
			// reply with COD_ERRO also moves the marker.
			if(buscarUltimosPedidos) {
				filtros.setTempoUltimaRequisicao(msgResposta.getTempoUltimaRequisicao());
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new ExcecaoServidorPedidos(IntCodigosMensagens.MSG_ERR_ENVIO_MSG);
		}
		List<CabecalhoPedido> retorno = null;
		if (msgResposta.getCodigoRetorno() == IntCodigosMensagens.COD_ERRO){
			throw (ExcecaoServidorPedidos)msgResposta.getInformacoesAdicionais();
		} else if (msgResposta != null){
			retorno = msgResposta.getCabecalhosPedidos();
		}
		return retorno;
	}

	
	/**
	 * Consulta um cabecalhoPedido pelo NSUexterno / Chave BackOffice
	 * @param filtros filtros relativos aos pedidos
	 * @param buscarHistorico indicador se historico de pedidos serah consultado tambam
	 * @return
	 * @throws ExcecaoServidorPedidos
	 */
	public Pedido consultarPedido(FiltrosConsultasPedido filtros, boolean buscarHistorico) throws ExcecaoServidorPedidos{
		return consultarPedido(filtros, buscarHistorico, 0);
	}

	/**
	 * Consulta um cabecalhoPedido pelo NSUexterno / Chave BackOffice
	 * @param filtros filtros relativos aos pedidos
	 * @param buscarHistorico indicador se historico de pedidos serah consultado tambam
	 * @param timeout auto explicativo
	 * @return
	 */
	public Pedido consultarPedido(FiltrosConsultasPedido filtros, boolean buscarHistorico, int timeout) throws ExcecaoServidorPedidos{
		// Only the filter map is sent; ordering, filter plugins and the last-request marker in
		// filtros are not used by this query.
		MensagemConsultaNSUExterno msg = new MensagemConsultaNSUExterno();
		MensagemConsultaNSUExterno msgResposta = null;
		msg.setParametros(filtros.getMapFiltros());
		msg.setBuscarHistorico(buscarHistorico);
		try {
			msgResposta =  (MensagemConsultaNSUExterno) enviaMensagemImediata(msg,timeout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ExcecaoServidorPedidos(IntCodigosMensagens.MSG_ERR_ENVIO_MSG);
		}
		Pedido retorno = null;
		if (msgResposta.getCodigoRetorno() == IntCodigosMensagens.COD_ERRO){
			throw (ExcecaoServidorPedidos)msgResposta.getInformacoesAdicionais();
		} else if (msgResposta != null){
			retorno = msgResposta.getPedido();
		}
		return retorno;
	}
	
	/**
	 * Consulta os pedidos no servidor de pedidos com as Chaves definidas no chavesPedidos
	 * Atencao: Esta mensagem retorna PEDIDOS
	 * @param chavesPedidos
	 * @param buscarHistorico
	 * @return
	 * @throws ExcecaoServidorPedidos
	 */
	public List<Pedido> consultarPedidos(ChavePedido [] chavesPedidos, boolean buscarHistorico) throws ExcecaoServidorPedidos{
		return consultarPedidos(chavesPedidos, buscarHistorico, 0);
	}

	/**
	 * Consulta os pedidos no servidor de pedidos com as Chaves definidas no chavesPedidos
	 * Atencao: Esta mensagem retorna PEDIDOS
	 * @param chavesPedidos
	 * @param buscarHistorico
	 * @param timeout auto explicativo
	 * @return
	 */
	public List<Pedido> consultarPedidos(ChavePedido [] chavesPedidos, boolean buscarHistorico, int timeout) throws ExcecaoServidorPedidos{
		MensagemConsultaPedidos msgResposta = null;
		MensagemConsultaPedidos msg = new MensagemConsultaPedidos();
		msg.setChavesPedidos(chavesPedidos);
		msg.setBuscarHistorico(buscarHistorico);
		try {
			msgResposta =  (MensagemConsultaPedidos) enviaMensagemImediata(msg,timeout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ExcecaoServidorPedidos(IntCodigosMensagens.MSG_ERR_ENVIO_MSG);
		}
		// Returns full orders, not headers, for the given keys. The reply decides which keys
		// produce an entry.
		List<Pedido> retorno = null;
		if (msgResposta.getCodigoRetorno() == IntCodigosMensagens.COD_ERRO){
			throw (ExcecaoServidorPedidos)msgResposta.getInformacoesAdicionais();
		} else if (msgResposta != null){
			retorno = msgResposta.getPedidos();
		}
		return retorno;
	}

	/**
	 * Realiza a mesclagem dos pedidos a partir da lista de chaves de pedido
	 * 
	 * @param listaPedidos -> chaves dos pedidos a serem mesclados
	 * 
	 * @return Pedido mesclado
	 */
	public Pedido realizaMesclagemPedidos(ArrayList<ChavePedido> listaPedidos) throws ExcecaoServidorPedidos
	{
		return realizaMesclagemPedidos(listaPedidos, 0);
	}

	public Pedido realizaMesclagemPedidos(ArrayList<ChavePedido> listaPedidos, int timeOut) throws ExcecaoServidorPedidos
	{
		MensagemMesclagemPedidos msg = new MensagemMesclagemPedidos();
		MensagemMesclagemPedidos msgResposta = null;
		msg.setListaChavesPedidos(listaPedidos);

		try {
			msgResposta =  (MensagemMesclagemPedidos) enviaMensagemImediata(msg,timeOut);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ExcecaoServidorPedidos(IntCodigosMensagens.MSG_ERR_ENVIO_MSG);
		}
		// The merged order exactly as the server returned it, possibly null.
		Pedido pedido = null;
		if (msgResposta.getCodigoRetorno() == IntCodigosMensagens.COD_ERRO){
			throw (ExcecaoServidorPedidos)msgResposta.getInformacoesAdicionais();
		} else if (msgResposta != null){
			pedido = msgResposta.getPedidoMesclado();
		}
		return pedido;
	}
	
	/**
	 * Realiza o cancelamento da mesclagem de um pedido a partir da sua chave
	 * 
	 * @param codigoPedidoMesclado -> chave do pedido mesclado
	 * 
	 * @return Lista Chaves de Pedidos originais
	 */
	public List<ChavePedido> cancelaMesclagemPedidos(ChavePedido codigoPedidoMesclado) throws ExcecaoServidorPedidos
	{
		return cancelaMesclagemPedidos(codigoPedidoMesclado, 0);
	}
	
	/**
	 * Realiza o cancelamento da mesclagem de um pedido a partir da sua chave
	 * 
	 * @param codigoPedidoMesclado -> chave do pedido mesclado
	 * 
	 * @return Lista Chaves de Pedidos originais
	 */
	@SuppressWarnings("unchecked")
	public List<ChavePedido> cancelaMesclagemPedidos(ChavePedido codigoPedidoMesclado, int timeOut) throws ExcecaoServidorPedidos
	{
		MensagemCancelamentoMesclagem msg = new MensagemCancelamentoMesclagem();
		MensagemCancelamentoMesclagem msgResposta = null;
		msg.setChaveClientePedido(codigoPedidoMesclado);

		try {
			msgResposta =  (MensagemCancelamentoMesclagem) enviaMensagemImediata(msg,timeOut);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ExcecaoServidorPedidos(IntCodigosMensagens.MSG_ERR_ENVIO_MSG);
		}

		if (msgResposta.getCodigoRetorno() == IntCodigosMensagens.COD_ERRO){
			throw (ExcecaoServidorPedidos)msgResposta.getInformacoesAdicionais();
		}
		// Returns the keys of the original orders as given by the reply, without copying or
		// checking them.
		return msgResposta.getListaPedidosOriginais();
	}
	
	/**
	 * Retorna o status de uma lista de pedidos
	 * 
	 * @param chavesPedidos
	 * @return Map<ChavePedido, String>
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public Map<ChavePedido, String> obterStatusPedidos(List<ChavePedido> chavesPedidos)throws Exception{
		return obterStatusPedidos(chavesPedidos, 0);
	}
	
	/**
	 * Retorna o status de uma lista de pedidos
	 * 
	 * @param chavesPedidos
	 * @param timeout
	 * @return Map<ChavePedido, String>
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public Map<ChavePedido, String> obterStatusPedidos(List<ChavePedido> chavesPedidos, int timeout)throws Exception{
		// The request object is reused: after the send, this variable holds the reply, so the
		// status map is read from the reply.
		MensagemConsultaStatusPedidos msgConsultaStatusPedidos = new MensagemConsultaStatusPedidos();
		msgConsultaStatusPedidos.setChavesPedido(chavesPedidos);

		try {
			msgConsultaStatusPedidos =  (MensagemConsultaStatusPedidos) enviaMensagemImediata(msgConsultaStatusPedidos,timeout);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ExcecaoServidorPedidos(IntCodigosMensagens.MSG_ERR_ENVIO_MSG);
		}

		if (msgConsultaStatusPedidos.getCodigoRetorno() == IntCodigosMensagens.COD_ERRO){
			throw (ExcecaoServidorPedidos)msgConsultaStatusPedidos.getInformacoesAdicionais();
		}
		// Map from each order key to its status text, as built by the server.
		return msgConsultaStatusPedidos.getMapStatusPedidos();
	}
	
	/**
	*Envia mensagem com timeout
	 * @throws ExcecaoErroEnvioMensagem 
	*/
	private Mensagem enviaMensagemImediata(Mensagem msg, int timeOut)
	 throws ExcecaoErroInstanciacaoControlador,
	ExcecaoParametroInvalido, ExcecaoErroEnvioMensagem {
		// Picks the primary service whenever it is non-null and the secondary only when there is
		// no primary. Sending errors propagate to the caller. Returns null, sending nothing, when
		// neither service is set.
		Mensagem retorno = null;
		Servico servico = null;
		Servico servicoPrimario = this.getServPrimario();
		Servico servicoSecundario = this.getServSecundario();
		boolean servicoAtivo = false;
		if (servicoPrimario != null) {
			servico = servicoPrimario;
			System.out.println("ClientePedido::enviaMensagem::Utilizando "
			+ "servicoPrimario <" + servicoPrimario + ">");
			servicoAtivo = true;
		}else if (servicoSecundario != null){
			servico = servicoSecundario;
			System.out.println("ClientePedido::enviaMensagem::Utilizando "
			+ "servicoSecundario <" + servicoSecundario + ">");				
			servicoAtivo = true;
		}
		if (servicoAtivo){
			System.out.println("getInstanciaControladorDeMensagens");
			ControladorDeMensagens controlador =
				ControladorDeMensagens.getInstanciaControladorDeMensagens();
			System.out.println("Enviando");
			// timeout 0 envia sem limite de tempo
			if(timeOut == 0)
			{
				retorno = controlador.enviaMensagemImediata(msg, servico);
			}else
			{
				retorno = controlador.enviaMensagemImediata(msg, servico, timeOut);
			}
			System.out.println("Enviado " + msg + "\nPara " + servico);
			System.out.println("ClientePedido::Mensagem enviada:\n"
					+ "Servico: <"
					+ servico + ">\n" + "Mensagem: <" + msg + ">");
		} else {
			// Only reached when no service is set, so servico is null here and the log shows
			// BLANK.
			String strServico = BLANK;
			if (servico != null){
				strServico = servico.toString();
			}
			System.out.println("ClientePedido::enviaMensagem: servico: "
					+ strServico + " inativo -> "
					+ "A mensagem nao sera enviada.");
		}
		return retorno;
	}	

	/**
	 * Descobre se servica primario (ou secundario o qual o ClientePedido foi instanciado
	 * @return
	 * @throws ExcecaoServidorPedidos
	 */
	public boolean isServicoAtivo() throws ExcecaoServidorPedidos{
		return isServicoAtivo(0);
	}
	
	/**
	 * Descobre se servica primario (ou secundario o qual o ClientePedido foi instanciado
	 * @param timeOut
	 * @return
	 * @throws ExcecaoServidorPedidos
	 */
	public boolean isServicoAtivo(int timeOut) throws ExcecaoServidorPedidos{
		// Reachability is probed with a fixed 2000 passed to NetUtil.servicoAtivo, and timeOut
		// applies only to the query message that follows. A message is sent only when the probe
		// reports the service active. Any failure is rethrown with its message and cause kept,
		// unlike the request methods, which use the fixed code MSG_ERR_ENVIO_MSG.
		MensagemConsultaServico msg = new MensagemConsultaServico();
		boolean servicoAtivo = false;
		try {
			// Selects the NetUtil implementation by the protocol name "TCP/IP".
			NetUtil netUtil = GerenciadorDeAcesso.getInstanciaNetUtil("TCP/IP");
			if (servPrimario != null) {
				servicoAtivo = netUtil.servicoAtivo(servPrimario, 2000);
			} else if (servSecundario != null) {
				servicoAtivo = netUtil.servicoAtivo(servSecundario, 2000);
			}
			if(servicoAtivo) {
				msg = (MensagemConsultaServico) enviaMensagemImediata(msg, timeOut);
				if(msg != null) {
					// Only a String reply is stored. Any other type leaves the previously stored
					// informacoesAdicionais unchanged.
					Object info = msg.getInformacoesAdicionais();
					if(info instanceof String)
						this.informacoesAdicionais = (String) info;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new ExcecaoServidorPedidos(e.getMessage(), e);
		}
		return servicoAtivo;
	}
	
	/**
	 * @return the servico
	 */
	public Servico getServPrimario() {
		return servPrimario;
	}

	/**
	 * @param servico
	 *            the servico to set
	 */
	public void setServPrimario(Servico servico) {
		this.servPrimario = servico;
	}

	/**
	 * @return the servSecundario
	 */
	public Servico getServSecundario() {
		return servSecundario;
	}

	/**
	 * @param servSecundario
	 *            the servSecundario to set
	 */
	public void setServSecundario(Servico servSecundario) {
		this.servSecundario = servSecundario;
	}

	public String getInformacoesAdicionais() {
		return informacoesAdicionais;
	}

	public void setInformacoesAdicionais(String informacoesAdicionais) {
		this.informacoesAdicionais = informacoesAdicionais;
	}
}
