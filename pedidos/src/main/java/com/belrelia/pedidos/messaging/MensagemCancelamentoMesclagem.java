/*
 * Holds one order key and a list of order keys for cancelling a merge; both stay null until set.
 */
package com.belrelia.pedidos.messaging;

import com.belrelia.pedidos.client.common.ChavePedido;

import java.util.ArrayList;

public class MensagemCancelamentoMesclagem extends MensagemCliente{

	private static final long serialVersionUID = 1L;

	private ChavePedido chavePedido;
	
	private ArrayList<ChavePedido> listaPedidosOriginais;
	

	
	public ArrayList<ChavePedido> getListaPedidosOriginais() {
		return listaPedidosOriginais;
	}

	public void setListaPedidosOriginais(ArrayList<ChavePedido> listaPedidosOriginais) {
		this.listaPedidosOriginais = listaPedidosOriginais;
	}

	/**
	 * The accessors say ChaveClientePedido while the field is chavePedido; both refer to the same
	 * single key.
	 */
	public ChavePedido getChaveClientePedido(){
		return chavePedido;
	}
	
	public void setChaveClientePedido(ChavePedido chavePedido){
		this.chavePedido = chavePedido;
	}
}
