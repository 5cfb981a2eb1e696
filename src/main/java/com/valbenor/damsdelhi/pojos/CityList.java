package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;

/**
 * Answer type of Services.getCityResponse. No screen makes that call, so nothing of it is read.
 */
public class CityList implements Serializable {
}
