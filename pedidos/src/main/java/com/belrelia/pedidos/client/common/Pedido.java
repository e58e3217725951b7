package com.belrelia.pedidos.client.common;

import com.belrelia.pedidos.order.Order;

/**
 * Classe que representa o pedido como um todo, com informações do cabeçalho e detalhado
 */
public class Pedido extends CabecalhoPedido {

	private static final long serialVersionUID = 1L;

	/** Detalhe do pedido. */
	private Order detalhe;

	/**
	 * @return the detalhe
	 */
	public Order getDetalhe() {
		return detalhe;
	}

	/**
	 * @param detalhe the detalhe to set
	 */
	public void setDetalhe(Order detalhe) {
		this.detalhe = detalhe;
	}

	@Override
	public String toString() {
		// Only the detail is printed; header fields, including the key, are left out of the text.
		return "Pedido [detalhe=" + detalhe + "]";
	}

}
