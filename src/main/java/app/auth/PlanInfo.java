/*
 * Holds a plan name, trial end in epoch milliseconds, words used and credit words, and derives a
 * display status from them. describe ranks Pro above an active trial, and a trial above a positive
 * word credit, falling back to "Out of words". Trial checks read the current clock on each call,
 * so the results change over time while the object stays the same. equals, hashCode and toString
 * cover all four fields.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import android.text.format.DateUtils;

public final class PlanInfo {
    public final Integer creditWords;
    public final String plan;
    /**
     * Null means there is no trial.
     */
    public final Long trialEndsAt;
    /**
     * Not read by the status methods; it takes part only in equality, hashing and toString.
     */
    public final int wordsUsed;

    public PlanInfo(String plan, Long trialEndsAt, int wordsUsed, Integer creditWords) {
        this.plan = plan;
        this.trialEndsAt = trialEndsAt;
        this.wordsUsed = wordsUsed;
        this.creditWords = creditWords;
    }

    public final String describe() {
        if (isPro()) {
            return "Pro";
        }
        String unit = "day";
        if (isOnTrial()) {
            int daysLeft = daysLeft();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Free trial — ");
            stringBuilder.append(daysLeft);
            stringBuilder.append(' ');
            // Only exactly one day is singular: 1 gives "1 day", 3 gives "3 days".
            if (daysLeft != 1) {
                unit = "days";
            }
            stringBuilder.append(unit);
            stringBuilder.append(" left");
            return stringBuilder.toString();
        } else if ((this.creditWords != null ? this.creditWords.intValue() : 0) > 0) {
            return "Word pack";
        } else {
            return "Out of words";
        }
    }

    public final int daysLeft() {
        Long trialEnd = this.trialEndsAt;
        if (trialEnd != null) {
            // Rounds up, so 1.2 days left gives 2 and any time under a day gives 1; an end in the
            // past clamps to 0, as does no trial.
            return Math.max(0, (int) Math.ceil(((double) (trialEnd - System.currentTimeMillis())) / ((double) DateUtils.DAY_IN_MILLIS)));
        }
        return 0;
    }

    public final boolean isPro() {
        // Exact, case-sensitive match; a null plan is not Pro.
        return Intrinsics.areEqual(this.plan, "pro");
    }

    public final boolean isOnTrial() {
        // A trial counts only while its end is strictly in the future, and never for a Pro plan.
        if (isPro() || this.trialEndsAt == null || this.trialEndsAt.longValue() <= System.currentTimeMillis()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanInfo)) {
            return false;
        }
        PlanInfo planInfo = (PlanInfo) obj;
        if (!Intrinsics.areEqual(this.plan, planInfo.plan) || !Intrinsics.areEqual(this.trialEndsAt, planInfo.trialEndsAt) || this.wordsUsed != planInfo.wordsUsed || !Intrinsics.areEqual(this.creditWords, planInfo.creditWords)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = o.j_2.a(this.wordsUsed, ((this.plan.hashCode() * 31) + (this.trialEndsAt == null ? 0 : this.trialEndsAt.hashCode())) * 31, 31);
        // Null optional fields hash as 0, which agrees with equals treating two nulls as equal.
        return hash + (this.creditWords == null ? 0 : this.creditWords.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlanInfo(plan=");
        sb.append(this.plan);
        sb.append(", trialEndsAt=");
        sb.append(this.trialEndsAt);
        sb.append(", wordsUsed=");
        sb.append(this.wordsUsed);
        sb.append(", creditWords=");
        sb.append(this.creditWords);
        sb.append(')');
        return sb.toString();
    }
}
