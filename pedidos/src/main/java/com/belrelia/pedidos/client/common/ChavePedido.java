package com.belrelia.pedidos.client.common;

import java.io.Serializable;
import java.util.Objects;

/**
 * Chave do pedido: a loja e o NSU que o servidor de pedidos lhe atribuiu.
 */
public class ChavePedido implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Código da loja do pedido. */
	private String loja;

	/** NSU do pedido na loja. */
	private long nsu;

	/**
	 * @return the loja
	 */
	public String getLoja() {
		return loja;
	}

	/**
	 * @param loja the loja to set
	 */
	public void setLoja(String loja) {
		this.loja = loja;
	}

	/**
	 * @return the nsu
	 */
	public long getNsu() {
		return nsu;
	}

	/**
	 * @param nsu the nsu to set
	 */
	public void setNsu(long nsu) {
		this.nsu = nsu;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ChavePedido)) {
			return false;
		}
		ChavePedido outra = (ChavePedido) obj;
		return nsu == outra.nsu && Objects.equals(loja, outra.loja);
	}

	@Override
	public int hashCode() {
		return Objects.hash(loja, nsu);
	}
}
