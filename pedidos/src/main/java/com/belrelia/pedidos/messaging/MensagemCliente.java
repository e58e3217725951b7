/*
 * Base of every message class here: it implements the communication library's Mensagem type and
 * adds a return code and a free-form extra payload that all subclasses inherit.
 */
package com.belrelia.pedidos.messaging;

import com.csi.services.communication.messaging.Mensagem;

public class MensagemCliente implements Mensagem {
	
	private static final long	serialVersionUID	= 1L;

	private int codigoRetorno;
	
	private Object informacoesAdicionais;

	public int getCodigoRetorno() {
		return codigoRetorno;
	}

	public void setCodigoRetorno(int codigoRetorno) {
		this.codigoRetorno = codigoRetorno;
	}

	public Object getInformacoesAdicionais() {
		return informacoesAdicionais;
	}

	public void setInformacoesAdicionais(Object informacoesAdicionais) {
		this.informacoesAdicionais = informacoesAdicionais;
	}
}
