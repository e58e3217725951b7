/*
 * Carries one payment of an order: method and plan codes, amount, installment terms and card
 * authorization data, all as plain fields with unchecked accessors. Its only constraint is the
 * minimum on paymentValue. That check runs when a payment is validated directly or through the
 * @Valid array in the order. Primitive fields default to 0 or false, so an unset value cannot be
 * told apart from an explicit zero or false.
 */
package com.belrelia.pedidos.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.DecimalMin;

/**
 * Classe de mapeamento do objeto Order Payment da API
 * 
 */
public class OrderPayment implements Serializable {

	/**
	 * This must stay unchanged for serialized payments to be read back.
	 */
	private static final long serialVersionUID = 5237224251386050305L;

	/**
	 * The sequence is a string, so no numeric ordering or uniqueness among an order's payments is
	 * enforced here.
	 */
	private String paymentSequence;

	private String paymentCodeMethod;

	private String optionalPaymentCodeMethod;

	private String paymentCodePlan;

	/**
	 * The bound is inclusive: 0.01 passes, while 0.00 and negatives fail. Null passes because
	 * DecimalMin skips nulls. Values are compared numerically, so 0.010 also passes.
	 */
	@DecimalMin(value = "0.01", message = "{orderPayment.paymentValue.decimalmin}")
	private BigDecimal paymentValue;

	/**
	 * Defaults to 0 when unset. Nothing checks it against the size of the installments list.
	 */
	private int numberOfInstallments;

	/**
	 * Stored as a mutable Date reference, so a caller changing that Date after setting it changes
	 * this payment too.
	 */
	private Date dateTofirstInstalment;

	/**
	 * Stored and returned as the same list instance, so a null list stays null rather than
	 * becoming empty.
	 */
	private List<InstallmentsDetails> installments;

	/**
	 * Primitive, so a payload that omits it reads as false.
	 */
	private boolean mandatoryMethod;

	private String additionalLine;

	private String paymentAuthorizerCNPJ;

	private String paymentAuthorizerCode;

	private String paymentAuthorizationCode;

	private String paymentAuthorizerBrandType;

	private String paymentAuthorizationNSU;

	private String cardNumber;

	/**
	 * Plain int with no range check, so any value, including negatives, is accepted.
	 */
	private int paymentMethodIndicator;

	private int integrationType;

	public String getPaymentSequence() {
		return paymentSequence;
	}

	public void setPaymentSequence(String paymentSequence) {
		this.paymentSequence = paymentSequence;
	}

	public String getPaymentCodeMethod() {
		return paymentCodeMethod;
	}

	public void setPaymentCodeMethod(String paymentCodeMethod) {
		this.paymentCodeMethod = paymentCodeMethod;
	}

	public String getOptionalPaymentCodeMethod() {
		return optionalPaymentCodeMethod;
	}

	public void setOptionalPaymentCodeMethod(String optionalPaymentCodeMethod) {
		this.optionalPaymentCodeMethod = optionalPaymentCodeMethod;
	}

	public String getPaymentCodePlan() {
		return paymentCodePlan;
	}

	public void setPaymentCodePlan(String paymentCodePlan) {
		this.paymentCodePlan = paymentCodePlan;
	}

	public int getNumberOfInstallments() {
		return numberOfInstallments;
	}

	public void setNumberOfInstallments(int numberOfInstallments) {
		this.numberOfInstallments = numberOfInstallments;
	}

	public Date getDateTofirstInstalment() {
		return dateTofirstInstalment;
	}

	public void setDateTofirstInstalment(Date dateTofirstInstalment) {
		this.dateTofirstInstalment = dateTofirstInstalment;
	}

	public BigDecimal getPaymentValue() {
		return paymentValue;
	}

	public void setPaymentValue(BigDecimal paymentValue) {
		this.paymentValue = paymentValue;
	}

	public boolean isMandatoryMethod() {
		return mandatoryMethod;
	}

	public void setMandatoryMethod(boolean mandatoryMethod) {
		this.mandatoryMethod = mandatoryMethod;
	}

	public String getAdditionalLine() {
		return additionalLine;
	}

	public void setAdditionalLine(String additionalLine) {
		this.additionalLine = additionalLine;
	}

	public List<InstallmentsDetails> getInstallments() {
		return installments;
	}

	public void setInstallments(List<InstallmentsDetails> installments) {
		this.installments = installments;
	}

	public String getPaymentAuthorizerCNPJ() {
		return paymentAuthorizerCNPJ;
	}

	public void setPaymentAuthorizerCNPJ(String paymentAuthorizerCNPJ) {
		this.paymentAuthorizerCNPJ = paymentAuthorizerCNPJ;
	}

	public String getPaymentAuthorizerCode() {
		return paymentAuthorizerCode;
	}

	public void setPaymentAuthorizerCode(String paymentAuthorizerCode) {
		this.paymentAuthorizerCode = paymentAuthorizerCode;
	}

	public String getPaymentAuthorizationCode() {
		return paymentAuthorizationCode;
	}

	public void setPaymentAuthorizationCode(String paymentAuthorizationCode) {
		this.paymentAuthorizationCode = paymentAuthorizationCode;
	}

	public String getPaymentAuthorizerBrandType() {
		return paymentAuthorizerBrandType;
	}

	public void setPaymentAuthorizerBrandType(String paymentAuthorizerBrandType) {
		this.paymentAuthorizerBrandType = paymentAuthorizerBrandType;
	}

	public String getPaymentAuthorizationNSU() {
		return paymentAuthorizationNSU;
	}

	public void setPaymentAuthorizationNSU(String paymentAuthorizationNSU) {
		this.paymentAuthorizationNSU = paymentAuthorizationNSU;
	}

	public int getPaymentMethodIndicator() {
		return paymentMethodIndicator;
	}

	public void setPaymentMethodIndicator(int paymentMethodIndicator) {
		this.paymentMethodIndicator = paymentMethodIndicator;
	}

	public int getIntegrationType() {
		return integrationType;
	}

	public void setIntegrationType(int integrationType) {
		this.integrationType = integrationType;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

}
