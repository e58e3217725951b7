/*
 * Sends a list of order keys and carries back status strings in a map keyed by order key.
 */
package com.belrelia.pedidos.messaging;

import com.belrelia.pedidos.client.common.ChavePedido;

import java.util.List;
import java.util.Map;

public class MensagemConsultaStatusPedidos extends MensagemCliente {

	private static final long serialVersionUID = -4923954959838199255L;
	
	private List<ChavePedido> chavesPedido;
	
	/**
	 * Lookups in this map depend on ChavePedido's equals and hashCode.
	 */
	private Map<ChavePedido, String> mapStatusPedidos;
	

	
	
	
	public List<ChavePedido> getChavesPedido() {
		return chavesPedido;
	}

	public void setChavesPedido(List<ChavePedido> chavesPedido) {
		this.chavesPedido = chavesPedido;
	}

	public Map<ChavePedido, String> getMapStatusPedidos() {
		return mapStatusPedidos;
	}

	public void setMapStatusPedidos(Map<ChavePedido, String> mapStatusPedidos) {
		this.mapStatusPedidos = mapStatusPedidos;
	}
	
	
	
}
