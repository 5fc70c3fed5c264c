package com.selsato.mobile.utils;

import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import codec.Base64Decoder;
import codec.Base64Encoder;

public class DesUtil {
    private static String descStr;
    private static final String DES = "DES";
    /**
     * 算法入口
     */
    public static String DesAlgorithm(String descption,String encrypt) throws Exception {
        String descStr;
        if("encrypt".equals(encrypt)){
            descStr=encrypt(descption,"YOUR_DES_KEY");
        }else{
            descStr=decrypt(descption,"YOUR_DES_KEY");
        }
        return descStr;
    }

    /**
     * 解密字符串
     *
     * @param data Base64 编码的密文
     * @param key 密钥，至少8字节
     * @return 解密后的字符串
     * @throws Exception
     */
    public static String decrypt(String data, String key) throws IOException,
            Exception {
        if(data==null) return null;
        Base64Decoder decoder = new Base64Decoder();
        byte[] buf = decoder.decodeToBytes(data);
        byte[] bt = decrypt(buf, key.getBytes());
        return new String(bt);
    }

    /**
     * 加密加密字符串
     *
     * @param data 数据
     * @param key 密钥，至少8字节
     * @return 加密后的 Base64 字符串
     * @throws Exception
     */
    public static String encrypt(String data, String key) throws Exception {
        byte[] bt = encrypt(data.getBytes(), key.getBytes());
        String strs = new Base64Encoder().encodeToString(bt);
        return strs;
    }

    /**
     * 加密数据
     *
     * @param data 数据
     * @param key 密钥，至少8字节
     * @return 加密后的byte[]
     * @throws Exception
     */
    private static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        SecureRandom sr = new SecureRandom();
        // 从原始密匙数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);
        // 创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
        SecretKey securekey = keyFactory.generateSecret(dks);
        // Cipher对象实际完成加密操作
        Cipher cipher = Cipher.getInstance(DES);
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);
        // 执行加密操作
        return cipher.doFinal(data);
    }

    /**
     * 解密数据
     *
     * @param src 数据
     * @param key 密钥，至少8字节
     * @return 解密后的原始数据
     * @throws Exception
     */
    private static byte[] decrypt(byte[] src, byte[] key) throws Exception {
        SecureRandom sr = new SecureRandom();

        // 从原始密匙数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);

        // 创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);

        SecretKey securekey = keyFactory.generateSecret(dks);

        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance(DES);

        // 用密匙初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, securekey, sr);

        // 执行解密操作
        return cipher.doFinal(src);
    }
}
