package com.belrelia.pedidos.client.common;

/**
 * Interface para guardar constantes de macro-estados de pedido.
 */
public interface IntMacroEstados {
	/* Macro-Estados de Pedidos disponíveis */
	/** Status = 0: Pedido disponível (pendente) e pronto para ser processado. */
	public static final int MACRO_ESTADO_DISPONIVEL = 0;
	/** Status = 1: Pedido em processamento. */
	public static final int MACRO_ESTADO_PROCESSANDO = 1;
	/** Status = 2: Pedido cancelado. */
	public static final int MACRO_ESTADO_CANCELADO = 2;
	/** Status = 3: Pedido finalizado. */
	public static final int MACRO_ESTADO_FINALIZADO = 3;

}
