/*
 * Holds one order as a mutable bean whose fields carry Bean Validation constraints, so a
 * validator, not the accessors, enforces the rules. The getters and setters store and return
 * references as given, with no checks, copies or defaults, so calls can come in any order.
 * Validating an instance runs the field constraints here and, through @Valid, also checks each
 * payment, the footer note, each non-fiscal item and each additional information entry. Fiscal
 * items, discounts, the customer and the delivery address are not checked inside.
 */
package com.belrelia.pedidos.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Classe de mapeamento do objeto Order da API
 * 
 */
public class Order implements Serializable {

	/**
	 * Changing this value makes instances serialized under the current value fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 7963878771029841265L;

	/**
	 * Null, empty or whitespace-only values fail. A six-character value such as "123456" fails the
	 * size check, while five characters pass. The brace-wrapped messages are keys looked up in the
	 * validation message bundle.
	 */
	@NotBlank(message = "{order.companyNumber.notblank}")
	@Size(max = 5, message = "{order.companyNumber.size}")
	private String companyNumber;

	@NotBlank(message = "{order.storeNumber.notblank}")
	@Size(max = 4, message = "{order.storeNumber.size}")
	private String storeNumber;

	private String terminalNumber;

	@Size(min = 1, max = 30, message = "{order.operatorCode.size}")
	private String operatorCode;

	/**
	 * The getter returns this same map instance, so edits made by a caller change the order.
	 */
	private Map<String, String> changeAuthorizations;

	@Min(value = 1, message = "{order.orderNumber.min}")
	private Long orderNumber;

	private String externalOrderCode;
	
	@NotNull(message = "{order.status.notnull}")
	private OrderStatus status;

	@NotNull(message = "{order.originSystem.notnull}")
	private String originSystem;

	@NotNull(message = "{order.customer.notnull}")
	private Customer customer;

	private String fiscalCustomerId;

	/**
	 * Zero is allowed and null passes, while -0.01 fails. No rule ties this amount to
	 * additionalChargeType or to totalValue.
	 */
	@Min(value = 0, message = "{order.additionalCharge.min}")
	private BigDecimal additionalCharge;

	private AdditionalChargeType additionalChargeType;

	private FiscalItem[] fiscalItems;

	@Valid
	private OrderPayment[] orderPayments;

	@Valid
	private CupomFooterNote cupomFooterNote;

	@Valid
	private NonFiscalItem[] nonFiscalItems;

	@Valid
	private AdditionalInformation[] additionalInformations;
	
	private Boolean autoCancel;
	
	private Date cancelDate;
	
	private Date orderDate;
	
	private String additionalNFCeMessage;

	private String linkedOrderNumber;
	
	/**
	 * Only non-null is checked. Zero or negative totals pass, and the value is not compared with
	 * the items or payments.
	 */
	@NotNull(message = "{order.totalValue.notnull}")
	private BigDecimal totalValue;
	
	private String observation;
	
	private Address deliveryAddress;
	
	private Discount[] discounts;
	
	private String partnershipProgramCode;
	
	private String customerLoyaltyProgramCode;
	
	private Integer nsu;

	public String getCompanyNumber() {
		return companyNumber;
	}

	public void setCompanyNumber(String companyNumber) {
		this.companyNumber = companyNumber;
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		this.operatorCode = operatorCode;
	}

	public Map<String, String> getChangeAuthorizations() {
		return changeAuthorizations;
	}

	public void setChangeAuthorizations(Map<String, String> changeAuthorizations) {
		this.changeAuthorizations = changeAuthorizations;
	}

	public Long getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(Long orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getExternalOrderCode() {
		return externalOrderCode;
	}

	public void setExternalOrderCode(String externalOrderCode) {
		this.externalOrderCode = externalOrderCode;
	}

	public OrderStatus getStatus() {
		return status;
	}

	public void setStatus(OrderStatus status) {
		this.status = status;
	}

	public String getOriginSystem() {
		return originSystem;
	}

	public void setOriginSystem(String originSystem) {
		this.originSystem = originSystem;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public String getFiscalCustomerId() {
		return fiscalCustomerId;
	}

	public void setFiscalCustomerId(String fiscalCustomerId) {
		this.fiscalCustomerId = fiscalCustomerId;
	}

	public BigDecimal getAdditionalCharge() {
		return additionalCharge;
	}

	public void setAdditionalCharge(BigDecimal additionalCharge) {
		this.additionalCharge = additionalCharge;
	}

	public AdditionalChargeType getAdditionalChargeType() {
		return additionalChargeType;
	}

	public void setAdditionalChargeType(AdditionalChargeType additionalChargeType) {
		this.additionalChargeType = additionalChargeType;
	}

	/**
	 * Returns the stored array itself, not a copy, so changes to its elements are seen by this
	 * order.
	 */
	public FiscalItem[] getFiscalItems() {
		return fiscalItems;
	}

	public void setFiscalItems(FiscalItem[] fiscalItems) {
		this.fiscalItems = fiscalItems;
	}

	public OrderPayment[] getOrderPayments() {
		return orderPayments;
	}

	public void setOrderPayments(OrderPayment[] orderPayments) {
		this.orderPayments = orderPayments;
	}

	public CupomFooterNote getCupomFooterNote() {
		return cupomFooterNote;
	}

	public void setCupomFooterNote(CupomFooterNote cupomFooterNote) {
		this.cupomFooterNote = cupomFooterNote;
	}

	public NonFiscalItem[] getNonFiscalItems() {
		return nonFiscalItems;
	}

	public void setNonFiscalItems(NonFiscalItem[] nonFiscalItems) {
		this.nonFiscalItems = nonFiscalItems;
	}

	public AdditionalInformation[] getAdditionalInformations() {
		return additionalInformations;
	}

	public void setAdditionalInformations(AdditionalInformation[] additionalInformations) {
		this.additionalInformations = additionalInformations;
	}

	public Boolean getAutoCancel() {
		return autoCancel;
	}

	public void setAutoCancel(Boolean autoCancel) {
		this.autoCancel = autoCancel;
	}

	public Date getCancelDate() {
		return cancelDate;
	}

	public void setCancelDate(Date cancelDate) {
		this.cancelDate = cancelDate;
	}

	public String getAdditionalNFCeMessage() {
		return additionalNFCeMessage;
	}

	public void setAdditionalNFCeMessage(String additionalNFCeMessage) {
		this.additionalNFCeMessage = additionalNFCeMessage;
	}

	public String getLinkedOrderNumber() {
		return linkedOrderNumber;
	}

	public void setLinkedOrderNumber(String linkedOrderNumber) {
		this.linkedOrderNumber = linkedOrderNumber;
	}

	public BigDecimal getTotalValue() {
		return totalValue;
	}

	public void setTotalValue(BigDecimal totalValue) {
		this.totalValue = totalValue;
	}

	public String getObservation() {
		return observation;
	}

	public void setObservation(String observation) {
		this.observation = observation;
	}

	public String getStoreNumber() {
		return storeNumber;
	}

	public void setStoreNumber(String storeNumber) {
		this.storeNumber = storeNumber;
	}

	public String getTerminalNumber() {
		return terminalNumber;
	}

	public void setTerminalNumber(String terminalNumber) {
		this.terminalNumber = terminalNumber;
	}

	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	public Address getDeliveryAddress() {
		return deliveryAddress;
	}

	public void setDeliveryAddress(Address deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
	}

	public Discount[] getDiscounts() {
		return discounts;
	}

	public void setDiscounts(Discount[] discounts) {
		this.discounts = discounts;
	}

	public String getPartnershipProgramCode() {
		return partnershipProgramCode;
	}

	public void setPartnershipProgramCode(String partnershipProgramCode) {
		this.partnershipProgramCode = partnershipProgramCode;
	}

	public String getCustomerLoyaltyProgramCode() {
		return customerLoyaltyProgramCode;
	}

	public void setCustomerLoyaltyProgramCode(String customerLoyaltyProgramCode) {
		this.customerLoyaltyProgramCode = customerLoyaltyProgramCode;
	}

	public Integer getNsu() {
		return nsu;
	}

	public void setNsu(Integer nsu) {
		this.nsu = nsu;
	}
}
