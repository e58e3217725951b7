/*
 * Tests the client with no server listening, and the sharing of client instances between threads.
 * The first test uses a port that was just released, expects criarNSU to fail with
 * MSG_ERR_ENVIO_MSG, and then expects isServicoAtivo to be false. The second has four threads ask
 * at the same moment for the client of one Servico, through either overload, and expects all four
 * to get the same instance.
 */
package com.belrelia.pedidos.client.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.util.concurrent.Callable;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

import com.belrelia.pedidos.exceptions.ExcecaoServidorPedidos;
import com.belrelia.pedidos.exceptions.IntCodigosMensagens;
import com.csi.services.communication.Servico;

public class ClientePedidoSemServidorTest {

	@Test
	public void semServidorOEnvioFalhaEOServicoEstaInativo() throws Exception {
		int porta;
		// The socket is bound and closed at once, so the port is free but has no listener when the
		// client tries it.
		try (ServerSocket livre = new ServerSocket(0)) {
			porta = livre.getLocalPort();
		}
		ClientePedido cliente = ClientePedido.obterClientePedido(new Servico("127.0.0.1", porta));
		try {
			cliente.criarNSU("0001");
			fail("criarNSU sem servidor");
		} catch (ExcecaoServidorPedidos e) {
			assertEquals(IntCodigosMensagens.MSG_ERR_ENVIO_MSG, e.getMessage());
		}
		assertFalse(cliente.isServicoAtivo());
	}

	@Test
	public void threadsQuePedemOMesmoServicoRecebemOMesmoCliente() throws Exception {
		int threads = 4;
		ExecutorService executor = Executors.newFixedThreadPool(threads);
		try {
			for (int porta = 1; porta <= 20000; porta++) {
				Servico servico = new Servico("127.0.0.1", porta);
				boolean soPrimario = porta % 2 == 0;
				// The barrier releases all four threads together, and 20000 rounds repeat the race
				// on obterClientePedido many times.
				CyclicBarrier largada = new CyclicBarrier(threads);
				Callable<ClientePedido> pedir = () -> {
					largada.await();
					return soPrimario ? ClientePedido.obterClientePedido(servico)
							: ClientePedido.obterClientePedido(servico, null);
				};
				Future<?>[] clientes = new Future<?>[threads];
				for (int i = 0; i < threads; i++) {
					clientes[i] = executor.submit(pedir);
				}
				for (Future<?> cliente : clientes) {
					assertSame(clientes[0].get(), cliente.get());
				}
			}
		} finally {
			executor.shutdown();
		}
	}
}
