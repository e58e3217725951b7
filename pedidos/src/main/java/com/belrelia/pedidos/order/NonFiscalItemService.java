/*
 * Extends NonFiscalItem with four free-text fields for a service, store, component and order
 * number, and inherits the parent's validated sequenceId and value.
 */
package com.belrelia.pedidos.order;

import java.io.Serializable;

public class NonFiscalItemService extends NonFiscalItem implements Serializable{

	private static final long serialVersionUID = 8230343127690085046L;
	
	private String serviceCode;
	private String store;
	private String component;
	private String orderNumber;
	
	/**
	 * Leaves the four added fields null, while the parent's fields start at their own defaults.
	 */
	public NonFiscalItemService() {
		
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getStore() {
		return store;
	}

	public void setStore(String store) {
		this.store = store;
	}

	public String getComponent() {
		return component;
	}

	public void setComponent(String component) {
		this.component = component;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}
}
