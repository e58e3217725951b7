/*
 * Lists tax kinds, each pairing a one-letter code with a text label.
 */
package com.belrelia.pedidos.order;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum(value = String.class)
public enum TaxType {
	
	ICMS_REGULAR("T","TRIBUTADO"),
	ICMS_NO_TAX("N","NAO_TRIBUTADO"),
	ICMS_SUBSTITUTION("F","SUBSTITUICAO"),
	ICMS_EXEMPTED("I","ISENTO"),
	ISS("S","ISS"),
	PIS("P","PIS"),
	COFINS("C","COFINS");
	
	private String type;
	
	private String description;
	
	private TaxType(String type, String description) {
		this.type = type;
		this.description =  description;
	}
	
	public String getType() {
		return this.type;
	}
	
	public String getDescription() {
		return this.description;
	}
}
