package com.belrelia.pedidos.order;

import java.io.Serializable;

/**
 * Desconto concedido ao pedido ou a um item.
 */
public class Discount implements Serializable {

	private static final long serialVersionUID = 1L;
}
