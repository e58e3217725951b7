package com.belrelia.pedidos.order;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlType;

/**
 * Class that represents the entity that allows the system to identify the 
 * fiscal cupom to which the order is being associated with. 
 *
 */
@XmlType
public class FiscalCupomNumber implements Serializable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -1127121816040860294L;
	
	/**
	 * Both numbers are Integer, so each stays null until set, and callers that unbox them must
	 * check for null first.
	 */
	private Integer cooNumber;
	private Integer ccfNumber;

	/**
	 * @return the cooNumber
	 */
	public Integer getCooNumber() {
		return this.cooNumber;
	}

	/**
	 * @param cooNumber the cooNumber to set
	 */
	public void setCooNumber(Integer cooNumber) {
		this.cooNumber = cooNumber;
	}

	/**
	 * @return the ccfNumber
	 */
	public Integer getCcfNumber() {
		return this.ccfNumber;
	}

	/**
	 * @param ccfNumber the ccfNumber to set
	 */
	public void setCcfNumber(Integer ccfNumber) {
		this.ccfNumber = ccfNumber;
	}

}
