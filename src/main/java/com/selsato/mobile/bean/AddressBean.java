package com.selsato.mobile.bean;

//通讯地址实体类

public class AddressBean {
}
