package com.belrelia.pedidos.order;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Objeto para descrever as informações de uma linha de cupom totalizador nao fiscal.
 */
public class NonFiscalCupomNote implements Serializable{

	/**
	 * Changing it breaks deserialization of instances serialized with the current value.
	 */
	private static final long serialVersionUID = 7399643844733651067L;
	
	private int paymentSequence;
	private int totalizerId;
	private String totalizerName;
	private BigDecimal totalizerAmount;
	private boolean fiscalOperarionLink;
	
	/**
	 * The array is stored and returned by reference, so a caller's later changes to it show up in
	 * this note.
	 */
	private String[] textLines;
	
	/**
	 * Identificador do totalizador
	 */
	public int getTotalizerId() {
		return totalizerId;
	}

	public void setTotalizerId(int totalizerId) {
		this.totalizerId = totalizerId;
	}

	/**
	 * Nome do totalizador
	 */
	public String getTotalizerName() {
		return totalizerName;
	}

	public void setTotalizerName(String totalizerName) {
		this.totalizerName = totalizerName;
	}

	/**
	 * Valor a ser totalizado
	 */
	public BigDecimal getTotalizerAmount() {
		return totalizerAmount;
	}

	public void setTotalizerAmount(BigDecimal totalizerAmount) {
		this.totalizerAmount = totalizerAmount;
	}

	/**
	 * Linhas de texto do cupom totalizador nao fiscal.
	 */
	public String[] getTextLines() {
		return textLines;
	}

	public void setTextLines(String[] textLines) {
		this.textLines = textLines;
	}

	/**
	 * Numero de sequencia do pagamento ao qual este totalizador pertence.
	 */
	public int getPaymentSequence() {
		return paymentSequence;
	}

	public void setPaymentSequence(int paymentSequence) {
		this.paymentSequence = paymentSequence;
	}

	/**
	 * The bean property name follows this accessor as spelled, so renaming it changes the property
	 * name.
	 */
	public boolean isFiscalOperarionLink() {
		return fiscalOperarionLink;
	}

	public void setFiscalOperarionLink(boolean fiscalOperarionLink) {
		this.fiscalOperarionLink = fiscalOperarionLink;
	}
}
