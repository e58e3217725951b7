package com.belrelia.pedidos.order;

import java.io.Serializable;

/**
 * Opção de entrega de um item fiscal.
 */
public class DeliveryOption implements Serializable {

	private static final long serialVersionUID = 1L;
}
