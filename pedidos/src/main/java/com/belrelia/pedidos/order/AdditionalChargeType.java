package com.belrelia.pedidos.order;

import javax.xml.bind.annotation.XmlEnum;

/**
 * Forma do acréscimo do pedido: um valor ou um percentual.
 */
@XmlEnum(value = String.class)
public enum AdditionalChargeType {

	VALUE,
	PERCENTAGE
}
