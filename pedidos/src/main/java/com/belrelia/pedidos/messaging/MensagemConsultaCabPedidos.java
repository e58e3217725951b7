/*
 * Carries a header query to the order service and its answer back. The request side holds a filter
 * map, sort entries and plugin names of the same types FiltrosConsultasPedido builds, plus history
 * and latest-orders flags. The reply side fills cabecalhosPedidos. Every field starts null, false
 * or 0 until it is set.
 */
package com.belrelia.pedidos.messaging;

import com.belrelia.pedidos.client.common.CabecalhoPedido;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public class MensagemConsultaCabPedidos extends MensagemCliente{

	private static final long serialVersionUID = 1L;

	private HashMap<String, Object> parametros;
	
	/**
	 * The LinkedHashSet keeps the sort entries in the order they were added.
	 */
	private LinkedHashSet<Object[]> ordem;
	
	private ArrayList<String> listaPluginFiltragem;
	
	private boolean buscarHistorico;
	
	private boolean buscarUltimosPedidos;
	
	/**
	 * Same name and type as the value FiltrosConsultasPedido holds; only stored and returned here.
	 */
	private long tempoUltimaRequisicao;

	/**
	 * Stays null until set, so a reader must check it before iterating.
	 */
	private List<CabecalhoPedido> cabecalhosPedidos;

	public HashMap<String, Object> getParametros() {
		return parametros;
	}

	public void setParametros(HashMap<String, Object> parametros) {
		this.parametros = parametros;
	}
	
	public List<CabecalhoPedido> getCabecalhosPedidos() {
		return cabecalhosPedidos;
	}

	public void setCabecalhosPedidos(List<CabecalhoPedido> cabecalhosPedidos) {
		this.cabecalhosPedidos = cabecalhosPedidos;
	}
	public boolean isBuscarHistorico() {
		return buscarHistorico;
	}
	
	public void setBuscarHistorico(boolean buscarHistorico) {
		this.buscarHistorico = buscarHistorico;
	}
	
	public LinkedHashSet<Object[]> getOrdem() {
		return ordem;
	}
	
	public void setOrdem(LinkedHashSet<Object[]> ordem) {
		this.ordem = ordem;
	}
	
	
	public long getTempoUltimaRequisicao() {
		return tempoUltimaRequisicao;
	}
	
	public void setTempoUltimaRequisicao(long tempoUltimaRequisicao) {
		this.tempoUltimaRequisicao = tempoUltimaRequisicao;
	}
	
	
	public boolean isBuscarUltimosPedidos() {
		return buscarUltimosPedidos;
	}
	
	public void setBuscarUltimosPedidos(boolean buscarUltimosPedidos) {
		this.buscarUltimosPedidos = buscarUltimosPedidos;
	}
	
	public ArrayList<String> getListaPluginFiltragem() {
		return listaPluginFiltragem;
	}

	public void setListaPluginFiltragem(ArrayList<String> listaPluginFiltragem) {
		this.listaPluginFiltragem = listaPluginFiltragem;
	}
}
