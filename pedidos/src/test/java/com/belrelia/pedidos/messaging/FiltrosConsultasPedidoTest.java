/*
 * Tests how FiltrosConsultasPedido fills the map from getMapFiltros. Exclusions go under the key
 * prefixed with "-", the record limit goes under KEY_MAX_REGISTROS, ranges go in as String arrays
 * with null for an open end, and plugins go in a list without repeats.
 */
package com.belrelia.pedidos.messaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class FiltrosConsultasPedidoTest {

	@Test
	public void filtroExcludenteEMaximoFicamNoMesmoMapa() {
		FiltrosConsultasPedido filtros = new FiltrosConsultasPedido();
		filtros.addLoja("10");
		filtros.addLoja("20", true);
		filtros.setQtdMaxRegistros(5);
		assertEquals("10", filtros.getMapFiltros().get("loja"));
		assertEquals("20", filtros.getMapFiltros().get("-loja"));
		assertEquals(Integer.valueOf(5), filtros.getMapFiltros().get(FiltrosConsultasPedido.KEY_MAX_REGISTROS));
		assertEquals(3, filtros.getMapFiltros().size());
	}

	@Test
	public void regraDeIntervalo() {
		FiltrosConsultasPedido filtros = new FiltrosConsultasPedido();
		filtros.addNsu("5", null);
		assertArrayEquals(new String[] { "5" }, (Object[]) filtros.getMapFiltros().get("nsu"));
		// A second addNsu on the same key replaces the one-element array with the two-element
		// pair.
		filtros.addNsu("5", "9");
		assertArrayEquals(new String[] { "5", "9" }, (Object[]) filtros.getMapFiltros().get("nsu"));
		filtros.addNsu(null, "9", true);
		assertArrayEquals(new String[] { null, "9" }, (Object[]) filtros.getMapFiltros().get("-nsu"));
	}

	@Test
	public void pluginGuardadoUmaSoVez() {
		FiltrosConsultasPedido filtros = new FiltrosConsultasPedido();
		filtros.addPluginFiltro("b");
		filtros.addPluginFiltro("a");
		filtros.addPluginFiltro("b");
		// The repeated "b" keeps its first place, so insertion order is kept and duplicates are
		// ignored.
		assertEquals(Arrays.asList("b", "a"), filtros.getListaPluginFiltragem());
	}
}
