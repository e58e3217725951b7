/*
 * Tests that addElement builds a one-element array from null and, given an array, returns a longer
 * new array while the original keeps its single element.
 */
package com.belrelia.pedidos.order;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class NonFiscalCupomNumberTest {

	@Test
	public void addElementEmArrayNuloEPreenchido() {
		NonFiscalCupomNumber primeiro = new NonFiscalCupomNumber();
		NonFiscalCupomNumber segundo = new NonFiscalCupomNumber();
		NonFiscalCupomNumber[] um = NonFiscalCupomNumber.addElement(null, primeiro);
		assertArrayEquals(new NonFiscalCupomNumber[] { primeiro }, um);
		assertArrayEquals(new NonFiscalCupomNumber[] { primeiro, segundo },
				NonFiscalCupomNumber.addElement(um, segundo));
		assertArrayEquals(new NonFiscalCupomNumber[] { primeiro }, um);
	}
}
