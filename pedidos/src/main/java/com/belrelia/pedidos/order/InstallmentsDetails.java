package com.belrelia.pedidos.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.Min;

/**
 * One installment of a payment. Only installmentValue carries a validation constraint, and that
 * check applies only when a validator runs.
 */
public class InstallmentsDetails implements Serializable {

	/**
	 * Auto-generated ID.
	 */
	private static final long serialVersionUID = 9092623071320992173L;
	
	private String paymentSequence;
	/**
	 * Primitive int, so an instance whose number was never set reads as 0 rather than null.
	 */
	private int installmentsNumber;
	private Date instalmentDateExpiration;
	/**
	 * Null passes this check, 0 passes, and any negative amount such as -0.01 fails with the
	 * message given here.
	 */
	@Min(value = 0, message = "Valor n\u00e3o pode ser negativo!")
	private BigDecimal installmentValue;

	/**
	 * @return the paymentSequence
	 */
	public String getPaymentSequence() {
		return this.paymentSequence;
	}
	
	/**
	 * @param paymentSequence the paymentSequence to set
	 */
	public void setPaymentSequence(String paymentSequence) {
		this.paymentSequence = paymentSequence;
	}
	
	/**
	 * @return the installmentsNumber
	 */
	public int getInstallmentsNumber() {
		return this.installmentsNumber;
	}
	
	/**
	 * @param installmentsNumber the installmentsNumber to set
	 */
	public void setInstallmentsNumber(int installmentsNumber) {
		this.installmentsNumber = installmentsNumber;
	}
	
	/**
	 * @return the instalmentDateExpiration
	 */
	public Date getInstalmentDateExpiration() {
		return this.instalmentDateExpiration;
	}
	
	/**
	 * @param instalmentDateExpiration the instalmentDateExpiration to set
	 */
	public void setInstalmentDateExpiration(Date instalmentDateExpiration) {
		this.instalmentDateExpiration = instalmentDateExpiration;
	}
	
	/**
	 * @return the installmentValue
	 */
	public BigDecimal getInstallmentValue() {
		return this.installmentValue;
	}
	
	/**
	 * @param installmentValue the installmentValue to set
	 */
	public void setInstallmentValue(BigDecimal installmentValue) {
		this.installmentValue = installmentValue;
	}

}
