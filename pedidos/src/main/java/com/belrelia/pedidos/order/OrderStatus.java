package com.belrelia.pedidos.order;

import javax.xml.bind.annotation.XmlEnum;

/**
 * Estado do pedido, um para cada macro-estado de IntMacroEstados.
 */
@XmlEnum(value = String.class)
public enum OrderStatus {

	DISPONIVEL,
	PROCESSANDO,
	CANCELADO,
	FINALIZADO
}
