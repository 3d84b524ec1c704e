package com.dalvevan.sportscontest.entity;

/**
 * Login fields: username and password; a stored login has the username and the server's token instead.
 */
public class EntityUser {

    public String username;
    public String password;
    public String token;
}
