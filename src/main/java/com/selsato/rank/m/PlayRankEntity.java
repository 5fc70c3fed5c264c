/*
 * An empty model class in the rank model package.
 */
package com.selsato.rank.m;

public class PlayRankEntity {
}
