/*
 * Pairs two nullable Integer numbers, cooNumber and gnfNumber, in a serializable JAXB bean, and
 * adds a static helper that grows an array of these pairs by one.
 */
package com.belrelia.pedidos.order;

import java.io.Serializable;
import java.util.Arrays;

import javax.xml.bind.annotation.XmlType;

@XmlType
public class NonFiscalCupomNumber implements Serializable{

	private static final long serialVersionUID = -301383100419076238L;
	
	private Integer cooNumber;
	private Integer gnfNumber;
	
	public Integer getCooNumber() {
		return cooNumber;
	}

	public void setCooNumber(Integer cooNumber) {
		this.cooNumber = cooNumber;
	}

	public Integer getGnfNumber() {
		return gnfNumber;
	}

	public void setGnfNumber(Integer gnfNumber) {
		this.gnfNumber = gnfNumber;
	}

	/**
	 * Retorna uma copia do array com o elemento adicionado ao final; um array nulo e tratado como vazio.
	 */
	public static NonFiscalCupomNumber[] addElement(
			NonFiscalCupomNumber[] nonFiscalItems,
			NonFiscalCupomNumber nonFiscalItem) {
		
		if (nonFiscalItems == null)
			nonFiscalItems = new NonFiscalCupomNumber[] {};
		
		// Arrays.copyOf pads the new last slot with null, and the next line fills it; for example,
		// a 2-element input yields length 3 with the item at index 2.
		NonFiscalCupomNumber[] newNonFiscalItems =
				Arrays.copyOf(nonFiscalItems, nonFiscalItems.length + 1);
		newNonFiscalItems[nonFiscalItems.length] = nonFiscalItem;
	    return newNonFiscalItems;
	}
}
