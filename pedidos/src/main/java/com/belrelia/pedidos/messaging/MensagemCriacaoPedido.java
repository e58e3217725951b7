/*
 * Carries one order for creation and a migration flag, which stays false unless set.
 */
package com.belrelia.pedidos.messaging;

import com.belrelia.pedidos.client.common.Pedido;

public class MensagemCriacaoPedido extends MensagemCliente
{

	private static final long serialVersionUID = 1L;

	private Pedido pedido;
	
	private boolean migrarPedido;
	
	public Pedido getPedido()
	{
		return pedido;
	}

	public void setPedido(Pedido pedido)
	{
		this.pedido = pedido;
	}

	public boolean isMigrarPedido() {
		return migrarPedido;
	}

	public void setMigrarPedido(boolean migrarPedido) {
		this.migrarPedido = migrarPedido;
	}
}
