/*
 * Serializable type without fields; Order takes one via setCustomer.
 */
package com.belrelia.pedidos.order;

import java.io.Serializable;

/**
 * Cliente do pedido.
 */
public class Customer implements Serializable {

	private static final long serialVersionUID = 1L;
}
