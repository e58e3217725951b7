/*
 * Shared constants: integer result codes and string message codes. ExcecaoServidorPedidos
 * implements this interface so it can use the codes without qualifying them, and it passes them on
 * as exception messages.
 */
package com.belrelia.pedidos.exceptions;

public interface IntCodigosMensagens {
	
	
	/**
	 * Integer outcome values, each distinct, kept apart from the string message codes below.
	 */
	public static final int COD_SUCESSO = 0; 
	public static final int COD_ERRO = 1;
	public static final int COD_PROCESSANDO_BACKUP = 2;

	
	/**
	 * Each message code is a distinct string, so a handler can tell errors apart by comparing an
	 * exception's message with these constants. MSG_ERR_GENERICO is the message the no-argument
	 * exception constructor uses.
	 */
	public static final String MSG_ERR_GENERICO = "SPED00000";
	public static final String MSG_ERR_LOJA_INVALIDA = "SPED00001";
	public static final String MSG_ERR_CRIACAO_NSU = "SPED00002";
	public static final String MSG_ERR_GRAVACAO_NSU = "SPED00003";
	public static final String MSG_ERR_GRAVACAO_PEDIDO = "SPED00004";
	public static final String MSG_ERR_NSU_INVALIDO = "SPED00005";
	public static final String MSG_ERR_PEDIDO_INVALIDO = "SPED00006";
	public static final String MSG_ERR_CHAVE_INVALIDA = "SPED00007";
	public static final String MSG_ERR_SIST_ORIGEM_INVALIDO = "SPED00008";
	public static final String MSG_ERR_PARAM_CONS_INVALIDO = "SPED00009";
	public static final String MSG_ERR_CONSULTA = "SPED00010";
	public static final String MSG_TIPO_MENSAGEM_INVALIDO = "SPED00011";
	public static final String MSG_ERR_CONV_CHAVE_PEDIDO = "SPED00012";
	public static final String MSG_ERR_CONV_PEDIDO = "SPED00013";
	public static final String MSG_ERR_CRIA_PEDIDO = "SPED00014";
	public static final String MSG_ERR_ATU_PEDIDO = "SPED00015";
	public static final String MSG_ERR_ENVIO_MSG = "SPED00016";
	public static final String MSG_ERR_MSG_100 = "SPED00017";
	public static final String MSG_ERR_MSG_400 = "SPED00018";
	public static final String MSG_SERVICO_ATIVO = "SPED00019";
	public static final String MSG_ERRO_PEDIDO_JA_MESCLADO = "SPED00020";
	public static final String MSG_ERRO_CANCELAMENTO_MESCLAGEM_PEDIDO = "SPED00021";
	public static final String MSG_ERRO_REGISTRO_SERV_PED = "SPED00022";
}
