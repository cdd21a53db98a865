package com.torrenix.wordsearchlib;

/**
 * 查词SDK的常量
 */
public interface StringConst {

    /**
     * 生成AES密钥用的字符表(按小时时间码取16个字符)。
     * The remote service's own table is its maker's secret and is not used here: this is a plain
     * table of our own, for the replacement word-search service (stubs/) that takes the remote
     * one's place; that service must build its AES keys from this same table.
     */
    char[] KEY_CHARS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm',
            'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    };
}
