/*
 * Runs Bean Validation over Order, FiscalItem and LineItemTax and compares the set of "path:
 * message" strings it reports. pedidoValido builds a minimal order that passes. Each other test
 * changes fields of it, or builds an item directly, and lists the expected Portuguese messages,
 * including limits and indexed paths for array elements.
 */
package com.belrelia.pedidos.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Set;
import java.util.TreeSet;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.Test;

public class OrderValidationTest {

	private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

	/**
	 * Package-private and static, so other tests in this package can start from the same valid
	 * order.
	 */
	static Order pedidoValido() {
		Order order = new Order();
		order.setCompanyNumber("1");
		order.setStoreNumber("0001");
		order.setOriginSystem("ECOMMERCE");
		order.setStatus(OrderStatus.DISPONIVEL);
		order.setCustomer(new Customer());
		order.setTotalValue(new BigDecimal("15.50"));
		OrderPayment pagamento = new OrderPayment();
		pagamento.setPaymentValue(new BigDecimal("15.50"));
		order.setOrderPayments(new OrderPayment[] { pagamento });
		NonFiscalItem item = new NonFiscalItem();
		item.setSequenceId(1L);
		item.setValue(BigDecimal.ZERO);
		order.setNonFiscalItems(new NonFiscalItem[] { item });
		return order;
	}

	private Set<String> mensagens(Object bean) {
		// A TreeSet sorts and de-duplicates the strings, so the comparison ignores the order in
		// which the validator reports violations.
		Set<String> mensagens = new TreeSet<String>();
		for (ConstraintViolation<Object> violacao : validator.validate(bean)) {
			mensagens.add(violacao.getPropertyPath() + ": " + violacao.getMessage());
		}
		return mensagens;
	}

	@Test
	public void pedidoValidoNaoTemViolacoes() {
		assertEquals(new TreeSet<String>(), mensagens(pedidoValido()));
	}

	@Test
	public void pedidoInvalidoDaAsMensagensEmPortuguesComOLimite() {
		Order order = pedidoValido();
		order.setStoreNumber("12345");
		order.setOperatorCode("");
		order.setStatus(null);
		// A zero order number, a zero payment and a negative item value each fall just under their
		// minimum. The nested ones are reported with index paths such as orderPayments[0].
		order.setOrderNumber(0L);
		order.getOrderPayments()[0].setPaymentValue(BigDecimal.ZERO);
		order.getNonFiscalItems()[0].setValue(new BigDecimal("-1"));
		Set<String> esperadas = new TreeSet<String>();
		esperadas.add("storeNumber: O n\u00famero da loja deve ter no m\u00e1ximo 4 caracteres");
		esperadas.add("operatorCode: O c\u00f3digo do operador deve ter entre 1 e 30 caracteres");
		esperadas.add("status: O status do pedido \u00e9 obrigat\u00f3rio");
		esperadas.add("orderNumber: O n\u00famero do pedido deve ser no m\u00ednimo 1");
		esperadas.add("orderPayments[0].paymentValue: O valor do pagamento deve ser no m\u00ednimo 0.01");
		esperadas.add("nonFiscalItems[0].value: O valor do item n\u00e3o fiscal deve ser no m\u00ednimo 0");
		assertEquals(esperadas, mensagens(order));
	}

	@Test
	public void itemFiscalEImpostoDoItemSaoValidados() {
		FiscalItem item = new FiscalItem();
		item.setSequenceId(1L);
		item.setProductCode("789");
		item.setAutomationCode("7891000100103");
		// A description of only spaces is the single violation expected, so whitespace-only text
		// counts as missing while every other field passes.
		item.setProductDescription("   ");
		item.setUnitValue(new BigDecimal("2.00"));
		item.setQuantitySold(new BigDecimal("3"));
		item.setTotalValue(new BigDecimal("6.00"));
		assertEquals("[productDescription: A descri\u00e7\u00e3o do produto \u00e9 obrigat\u00f3ria]",
				mensagens(item).toString());

		LineItemTax imposto = new LineItemTax();
		imposto.setTaxAmount(new BigDecimal("-0.01"));
		Set<String> violacoes = mensagens(imposto);
		assertTrue(violacoes.contains("taxType: O tipo do imposto \u00e9 obrigat\u00f3rio"));
		assertTrue(violacoes.contains("taxAmount: O valor do imposto deve ser no m\u00ednimo 0"));
		// Exactly two violations are expected: the missing tax type and the negative amount.
		assertEquals(2, violacoes.size());
	}
}
