/*
 * Carries a store code and an NSU; nsu reads 0 until setNsu is called.
 */
package com.belrelia.pedidos.messaging;

public class MensagemCriacaoNSU extends MensagemCliente {

	private static final long serialVersionUID = 1L;

	private String loja;

	private long nsu;

	public String getLoja() {
		return loja;
	}

	public void setLoja(String loja) {
		this.loja = loja;
	}

	public long getNsu() {
		return nsu;
	}

	public void setNsu(long nsu) {
		this.nsu = nsu;
	}
}
