package com.obrinia.wcf;

import androidx.fragment.app.u_2;

import app.camera.AppUtils;

import fv.d_2;
import fv.f;
import fv.l_2;
import fv.m;
import fv.n_2;
import fv.p_2;
import fv.q_2;

import java.util.Set;

import kv.a_2;
import kv.b_2;
import kv.e_2;
import kv.h_2;
import kv.i_2;
import kv.j_2;

/**
 * Every conversion maps null to null in both directions.
 */
public class StandardDateTimeConverter implements DateTimeConverter {
    @Override // com.obrinia.wcf.DateTimeConverter
    public fv.a_2 convertDateTime(String str) {
        if (str == null) {
            return null;
        }
        b_2 formatter = i_2.e0.h();
        j_2 parser = formatter.e();
        u_2 chronology = formatter.g(null);
        e_2 bucket = new e_2(0L, chronology, formatter.c, formatter.g, formatter.h);
        // A non-negative position short of str.length() means trailing text was left over. It
        // falls through to the exception with that position.
        int position = parser.e(bucket, str, 0);
        if (position >= 0) {
            // The whole string has to be consumed by the parser
            if (position >= str.length()) {
                long millis = bucket.b(true, str);
                Integer offset;
                f zone;
                // A parsed fixed offset wins when formatter.d is set. Otherwise any parsed zone is
                // applied, and with neither the chronology stays as it is.
                if (formatter.d && (offset = bucket.f) != null) {
                    zone = f.e(offset);
                    chronology = chronology.l0(zone);
                } else {
                    zone = bucket.e;
                    if (zone != null) {
                        chronology = chronology.l0(zone);
                    }
                }
                fv.a_2 dateTime = new fv.a_2(millis, chronology);
                f formatterZone = formatter.f_3;
                if (formatterZone != null) {
                    u_2 zonedChronology = d_2.a(dateTime.l.l0(formatterZone));
                    // The value is rebuilt only when re-zoning gives a different chronology.
                    if (zonedChronology != dateTime.l) {
                        dateTime = new fv.a_2(dateTime.k, zonedChronology);
                    }
                }
                return dateTime;
            }
        } else {
            // A negative result is the complement of the failing position
            position ^= 0xffffffff;
        }
        throw new IllegalArgumentException(h_2.d(str, position));
    }

    @Override // com.obrinia.wcf.DateTimeConverter
    public String getStringFromDateTime(fv.a_2 dateTime) {
        return dateTime == null ? null : dateTime.toString();
    }

    @Override // com.obrinia.wcf.DateTimeConverter
    public l_2 convertDate(String str) {
        if (str == null) {
            return null;
        }
        // Any exception from the first formatter falls back to the "yyyy-MM-ddZ" pattern, a date
        // followed by a zone. An exception from the fallback reaches the caller.
        try {
            m parsed = i_2.o.b(str);
            return new l_2(parsed.k, parsed.l);
        } catch (Exception unused) {
            m parsed = a_2.a("yyyy-MM-ddZ").b(str);
            return new l_2(parsed.k, parsed.l);
        }
    }

    @Override // com.obrinia.wcf.DateTimeConverter
    public String getStringFromDate(l_2 date) {
        return date == null ? null : date.toString();
    }

    @Override // com.obrinia.wcf.DateTimeConverter
    public n_2 convertTime(String str) {
        if (str == null) {
            return null;
        }
        // Unlike convertDate there is no fallback, and nothing here catches what formatter.b
        // throws.
        b_2 formatter = i_2.c0;
        Set<fv.h_2> fieldTypes = n_2.m;
        m parsed = formatter.b(str);
        return new n_2(parsed.k, parsed.l);
    }

    @Override // com.obrinia.wcf.DateTimeConverter
    public String getStringFromTime(n_2 time) {
        return time == null ? null : time.toString();
    }

    @Override // com.obrinia.wcf.DateTimeConverter
    public q_2 convertDuration(String str) {
        if (str == null) {
            return null;
        }
        kv.m formatter = AppUtils.buildPeriodFormatter();
        formatter.a();
        p_2 period = formatter.b(str);
        return new q_2(period);
    }

    @Override // com.obrinia.wcf.DateTimeConverter
    public String getStringFromDuration(q_2 duration) {
        return duration == null ? null : duration.toString();
    }
}
