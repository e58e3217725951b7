package com.belrelia.pedidos.order;

import java.io.Serializable;

/**
 * Endereço de entrega do pedido.
 */
public class Address implements Serializable {

	private static final long serialVersionUID = 1L;
}
