package com.valbenor.damsdelhi.helper;

import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit.Converter;

/**
 * Hands String response bodies over as raw text, so Call&lt;String&gt; methods get the response
 * exactly as sent. Every other type is left to the factories registered after it (Gson).
 */
public class ToStringConverterFactory extends Converter.Factory
{
    @Override
    public Converter<ResponseBody, ?> fromResponseBody(Type type, Annotation[] annotations)
    {
        // Matches only exactly String; every other type falls through to the next factory.
        if (String.class.equals(type))
        {
            return new Converter<ResponseBody, String>()
            {
                @Override
                public String convert(ResponseBody value) throws IOException
                {
                    // Reads the whole body into memory as one string.
                    return value.string();
                }
            };
        }
        // Returning null means this factory does not handle the type, so Retrofit asks the next
        // one.
        return null;
    }
}
