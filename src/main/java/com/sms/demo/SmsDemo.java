/*
 * Sends an SMS by adding the GB2312-encoded phone number and text to a configured GET URL, then
 * returns the first line of the response. sendSMS builds the URL and passes it to checkUrl, which
 * logs it, requests it and returns an empty string on any exception. main sends one sample
 * message.
 */
package com.sms.demo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class SmsDemo {
	/**
	 * Can be overridden with the sms.url system property; sendSMS appends parameters beginning
	 * with &, so the URL needs its own query string.
	 */
	static String smsUrl =System.getProperty("sms.url", "http://203.0.113.10:8080/WS/Send.aspx?CorpID=YOUR_CORP_ID&Pwd=YOUR_PASSWORD");
	final static String enc = "GB2312";
	/**
	 * 请求链接并返回响应的第一行，失败时返回空串
	 */
	private static String checkUrl(String urlvalue){
		   String inputLine = "";
		   // Replaces the Pwd value with asterisks so the password is not logged.
		   System.out.println(":"+urlvalue.replaceAll("Pwd=[^&]*", "Pwd=***"));  
		   try {  
		   URL url = new URL(urlvalue);  
		   HttpURLConnection urlConnection = (HttpURLConnection) url  
		      .openConnection();  
		   try (BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection  
		     .getInputStream()))) {  
		   inputLine = in.readLine().toString(); 
		   }
		   } catch (Exception e) {  
		         e.printStackTrace(); 
		         inputLine = ""; 
		  }
		   return inputLine;
	}
	
	/**
	 * 发送短信的方法 get方式
	 */
	public static String sendSMS(String pho,String cont){
			String urlsms = "";
			try {
				urlsms = smsUrl + "&Mobile=" + URLEncoder.encode(pho, enc) + "&Content=" + URLEncoder.encode(cont, enc);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return checkUrl(urlsms);
	}
	/**
	 * 调用示例
	 */
	public static void main(String[] args){
		String pho="13800000000";
		String Content="【示例科技】恭喜您注册成功，马上进行体验吧";
		Content="【示例平台】您收到一个预约订单，请登陆以下网址确认是否接单：http://www.orders.example/toOrderConfirm.html?id=b8847534ee9c4b1e9d52ddc0e89a6b22，30分钟内未回复视为取消订单";
		System.out.println(sendSMS(pho, Content));
	}
}
