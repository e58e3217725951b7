package com.belrelia.pedidos.exceptions;

/**
 * Fields of an interface are implicitly public static final, and these are compile-time constants,
 * so callers inline them; changing a value requires recompiling every user.
 */
public interface IntCodigosMensagens {

	/**
	 * Numeric result codes, kept apart from the SPED message codes below.
	 */
	static final int COD_SUCESSO = 0;

	static final int COD_ERRO = 1;

	static final int COD_PROCESSANDO_BACKUP = 2;

	static final String MSG_ERR_GENERICO = "SPED00000";

	static final String MSG_ERR_LOJA_INVALIDA = "SPED00001";

	static final String MSG_ERR_CRIACAO_NSU = "SPED00002";

	static final String MSG_ERR_GRAVACAO_NSU = "SPED00003";

	static final String MSG_ERR_GRAVACAO_PEDIDO = "SPED00004";

	static final String MSG_ERR_NSU_INVALIDO = "SPED00005";

	static final String MSG_ERR_PEDIDO_INVALIDO = "SPED00006";

	static final String MSG_ERR_CHAVE_INVALIDA = "SPED00007";

	static final String MSG_ERR_SIST_ORIGEM_INVALIDO = "SPED00008";

	static final String MSG_ERR_PARAM_CONS_INVALIDO = "SPED00009";

	static final String MSG_ERR_CONSULTA = "SPED00010";

	static final String MSG_TIPO_MENSAGEM_INVALIDO = "SPED00011";

	static final String MSG_ERR_CONV_CHAVE_PEDIDO = "SPED00012";

	static final String MSG_ERR_CONV_PEDIDO = "SPED00013";

	static final String MSG_ERR_CRIA_PEDIDO = "SPED00014";

	static final String MSG_ERR_ATU_PEDIDO = "SPED00015";

	static final String MSG_ERR_ENVIO_MSG = "SPED00016";

	static final String MSG_ERR_MSG_100 = "SPED00017";

	static final String MSG_ERR_MSG_400 = "SPED00018";

	static final String MSG_SERVICO_ATIVO = "SPED00019";
	
	static final String MSG_ERRO_PEDIDO_JA_MESCLADO = "SPED00020";
	
	static final String MSG_ERRO_CANCELAMENTO_MESCLAGEM_PEDIDO = "SPED00021";
	
	/**
	 * Message codes run contiguously from SPED00000 to SPED00022, each used once.
	 */
	static final String MSG_ERRO_REGISTRO_SERV_PED = "SPED00022";

}
