/*
 * Requests full orders by their keys and carries them back in pedidos, with a flag to include
 * history.
 */
package com.belrelia.pedidos.messaging;

import com.belrelia.pedidos.client.common.ChavePedido;
import com.belrelia.pedidos.client.common.Pedido;

import java.util.ArrayList;
import java.util.List;

public class MensagemConsultaPedidos extends MensagemCliente {

	private static final long serialVersionUID = 1L;

	private ChavePedido[] chavesPedidos;
	
	/**
	 * Starts as an empty list, so a reply with no matches holds an empty list rather than null,
	 * unless setPedidos is given null.
	 */
	private List<Pedido> pedidos = new ArrayList<Pedido>();
	
	private boolean buscarHistorico;

	public ChavePedido[] getChavesPedidos() {
		return chavesPedidos;
	}

	public void setChavesPedidos(ChavePedido[] chavesPedidos) {
		this.chavesPedidos = chavesPedidos;
	}
	
	public List<Pedido> getPedidos() {
		return pedidos;
	}

	public void setPedidos(List<Pedido> pedidos) {
		this.pedidos = pedidos;
	}
	
	public boolean isBuscarHistorico() {
		return buscarHistorico;
	}
	
	public void setBuscarHistorico(boolean buscarHistorico) {
		this.buscarHistorico = buscarHistorico;
	}
	
}
