/*
 * Flat holder for a token check result: an active flag, a long exp value, user identity strings
 * and two string lists, each read and written through one getter and setter. No field is derived
 * from another, so username and user_name, and photo and photoFile, are stored separately and can
 * differ.
 */
package com.selsato.mobile.bean;

import java.util.List;

public class CheckTokenBean {

    private boolean active;
    /**
     * The field is long rather than int, and the setter takes a long too, so large values pass
     * through without narrowing.
     */
    private long exp;
    private String photo;
    private String username;
    private String client_id;
    private String photoFile;
    private String nickname;
    private String user_name;
    private String usercode;
    /**
     * Both lists are stored by reference as passed to their setters and are null until set, so
     * iterating them without a null check can throw.
     */
    private List<String> authorities;
    private List<String> scope;

    /**
     * role is kept apart from authorities and scope, and setting one does not change the others.
     */
    private String role;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public boolean isActive() {
        return active;
    }

    public long getExp() {
        return exp;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUsername() {
        return username;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getPhotoFile() {
        return photoFile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUsercode() {
        return usercode;
    }

    public List<String> getAuthorities() {
        return authorities;
    }

    public List<String> getScope() {
        return scope;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setPhotoFile(String photoFile) {
        this.photoFile = photoFile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public void setAuthorities(List<String> authorities) {
        this.authorities = authorities;
    }

    public void setScope(List<String> scope) {
        this.scope = scope;
    }
}
