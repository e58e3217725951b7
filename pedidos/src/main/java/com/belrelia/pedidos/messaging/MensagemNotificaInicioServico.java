/*
 * Holds an ip, a porta and a loja value as a MensagemCliente subtype, through plain getters and
 * setters. Until their setters run, ip and loja stay null and porta stays zero.
 */
package com.belrelia.pedidos.messaging;

public class MensagemNotificaInicioServico extends MensagemCliente {

	private static final long serialVersionUID = 9025741598613472673L;

	private String ip;

	private long porta;

	private String loja;

	public String getIp() {
		return ip;
	}

	public long getPorta() {
		return porta;
	}

	public String getLoja() {
		return loja;
	}

	public void setIp(final String ip) {
		this.ip = ip;
	}

	/**
	 * Stores any long as given, negative values included, with no range check.
	 */
	public void setPorta(final long porta) {
		this.porta = porta;
	}

	public void setLoja(final String loja) {
		this.loja = loja;
	}

}
