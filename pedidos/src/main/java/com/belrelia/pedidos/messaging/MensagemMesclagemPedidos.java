/*
 * Holds one Pedido in pedidoMesclado and a list of order keys; both stay null until set.
 */
package com.belrelia.pedidos.messaging;

import com.belrelia.pedidos.client.common.ChavePedido;
import com.belrelia.pedidos.client.common.Pedido;

import java.util.ArrayList;
import java.util.List;

public class MensagemMesclagemPedidos extends MensagemCliente{

	private static final long serialVersionUID = 1L;

	
	
	private Pedido pedidoMesclado;
	
	
	private ArrayList<ChavePedido> listaChavePedido;
	

	public Pedido getPedidoMesclado() {
		return pedidoMesclado;
	}

	public void setPedidoMesclado(Pedido pedidoMesclado) {
		this.pedidoMesclado = pedidoMesclado;
	}
	

	public List<ChavePedido> getListaChavePedido() {
		return listaChavePedido;
	}

	/**
	 * Named differently from getListaChavePedido, it takes an ArrayList while the getter returns a
	 * List, and it stores the caller's list itself.
	 */
	public void setListaChavesPedidos(ArrayList<ChavePedido> listaChavePedido) {
		this.listaChavePedido = listaChavePedido;
	}
}
