package com.belrelia.pedidos.order;

import javax.xml.bind.annotation.XmlEnum;

/**
 * Operação de um item não fiscal: um serviço ou um totalizador não fiscal.
 */
@XmlEnum(value = String.class)
public enum NonFiscalOperationType {

	SERVICE,
	TOTALIZER
}
