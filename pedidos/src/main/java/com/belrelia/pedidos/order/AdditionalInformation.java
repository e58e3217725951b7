/*
 * Serializable type without fields; Order holds it in an array.
 */
package com.belrelia.pedidos.order;

import java.io.Serializable;

/**
 * Informação adicional do pedido.
 */
public class AdditionalInformation implements Serializable {

	private static final long serialVersionUID = 1L;
}
