/*
 * Checks that the sync and service-start messages survive Java serialization, by writing each one
 * to bytes and reading it back. The order case fills a Pedido's key and Order detail with one
 * instance of each detail type, so a type that is not Serializable makes writeObject fail. The
 * copy is then checked for key, status, total and a nested enum.
 */
package com.belrelia.pedidos.messaging;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;

import org.junit.Test;

import com.belrelia.pedidos.client.common.ChavePedido;
import com.belrelia.pedidos.client.common.Pedido;
import com.belrelia.pedidos.order.AdditionalChargeType;
import com.belrelia.pedidos.order.Address;
import com.belrelia.pedidos.order.AdditionalInformation;
import com.belrelia.pedidos.order.Customer;
import com.belrelia.pedidos.order.DeliveryOption;
import com.belrelia.pedidos.order.Discount;
import com.belrelia.pedidos.order.FiscalItem;
import com.belrelia.pedidos.order.NonFiscalItem;
import com.belrelia.pedidos.order.NonFiscalOperationType;
import com.belrelia.pedidos.order.Order;
import com.belrelia.pedidos.order.OrderStatus;

public class SerializacaoMensagensTest {

	@SuppressWarnings("unchecked")
	private static <T> T idaEVolta(T objeto) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(objeto);
		return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}

	@Test
	public void pedidoComChaveEDetalheAtravessaASerializacao() throws Exception {
		ChavePedido chave = new ChavePedido();
		chave.setLoja("0001");
		chave.setNsu(42L);
		Order order = new Order();
		order.setStatus(OrderStatus.PROCESSANDO);
		order.setCustomer(new Customer());
		order.setDeliveryAddress(new Address());
		// The arrays hold empty objects so that their element types also pass through
		// serialization.
		order.setDiscounts(new Discount[] { new Discount() });
		order.setAdditionalInformations(new AdditionalInformation[] { new AdditionalInformation() });
		order.setAdditionalChargeType(AdditionalChargeType.VALUE);
		order.setTotalValue(new BigDecimal("9.90"));
		FiscalItem item = new FiscalItem();
		item.setDeliveryOption(new DeliveryOption());
		order.setFiscalItems(new FiscalItem[] { item });
		NonFiscalItem servico = new NonFiscalItem();
		servico.setNonFiscalOperationType(NonFiscalOperationType.SERVICE);
		order.setNonFiscalItems(new NonFiscalItem[] { servico });
		Pedido pedido = new Pedido();
		pedido.setChave(chave);
		pedido.setDetalhe(order);
		MensagemSincronizacaoPedido msg = new MensagemSincronizacaoPedido();
		msg.setPedido(pedido);

		Pedido copia = idaEVolta(msg).getPedido();
		// ChavePedido compares by store and NSU, so the deserialized copy, which is a separate
		// instance, still equals the original.
		assertEquals(chave, copia.getChave());
		assertEquals(OrderStatus.PROCESSANDO, copia.getDetalhe().getStatus());
		assertEquals(new BigDecimal("9.90"), copia.getDetalhe().getTotalValue());
		assertEquals(NonFiscalOperationType.SERVICE,
				copia.getDetalhe().getNonFiscalItems()[0].getNonFiscalOperationType());
	}

	@Test
	public void notificacaoDeInicioDeServicoAtravessaASerializacao() throws Exception {
		MensagemNotificaInicioServico msg = new MensagemNotificaInicioServico();
		msg.setIp("127.0.0.1");
		msg.setPorta(4000L);
		msg.setLoja("0001");
		MensagemNotificaInicioServico copia = idaEVolta(msg);
		// The port is set as a long and read back joined with the IP and store into a single
		// string.
		assertEquals("127.0.0.1:4000:0001", copia.getIp() + ":" + copia.getPorta() + ":" + copia.getLoja());
	}
}
